package app.overlay.webview.sdk.core.state;

import app.overlay.webview.sdk.core.device.VolumeListener;
import app.webview.model.WebViewBridge;

/**
 * The device volume that sessions report, as a fraction of the maximum. A change is passed on to
 * every active session.
 */
public final class VolumeSource implements VolumeListener {

    private static final VolumeSource instance = new VolumeSource();

    private float volume;

    private VolumeSource() {
    }

    public static VolumeSource getInstance() {
        return instance;
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void onVolumeChanged(float volume) {
        this.volume = volume;
        for (WebViewBridge bridge : ViewRegistry.getInstance().getActiveBridges()) {
            bridge.setVolume(volume);
        }
    }
}
