package app.overlay.webview;

public enum ViewMode {
    NONE,
    FLOATING
}
