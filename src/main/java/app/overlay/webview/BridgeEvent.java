package app.overlay.webview;

/**
 * What a WebSource measures in: a given WebView, or scripts loaded into a WebView of the library's own.
 */
public enum BridgeEvent {
    WEB_VIEW,
    SCRIPTS
}
