package app.overlay.webview.sdk.core.device;

public final class VolumeCalculator {

    // The volume as a fraction of the maximum; 0 when the maximum is 0.
    public float getVolumeFraction(int volume, int max) {
        return max == 0 ? 0f : (float) volume / max;
    }
}
