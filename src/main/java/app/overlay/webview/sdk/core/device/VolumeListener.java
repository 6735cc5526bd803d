package app.overlay.webview.sdk.core.device;

public interface VolumeListener {

    void onVolumeChanged(float volume);
}
