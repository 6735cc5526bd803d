/*
 * A ContentObserver that reports the music stream volume as a float. It reads the current and
 * maximum levels and hands both to the calculator through a dispatched call. register reads and
 * reports once, then subscribes to system settings and their descendant URIs. lastVolume holds the
 * last reported value, so onChange reports only differences until unregister is called.
 */
package app.overlay.webview.sdk.core.device;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public final class VolumeObserver extends ContentObserver {
    private final Context context;
    private final AudioManager audioManager;
    private final VolumeCalculator calculator;
    private final VolumeListener callback;
    /**
     * Starts at 0f until register sets it from the first reading.
     */
    private float lastVolume;

    public VolumeObserver(Handler handler, Context context, VolumeCalculator calculator, VolumeListener callback) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(StringDecryptor.decryptString("f8e8937e45d8263267d55af2331565d3"));
        this.calculator = calculator;
        this.callback = callback;
    }
    
    private boolean isVolumeChanged(float currentVolume) {
        // Compares floats exactly, so a reading of 0.5 after a reported 0.5 produces no callback.
        return currentVolume != lastVolume;
    }
    
    private float readVolume() {
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return (Float) CallDispatcher.obfuscate(125, calculator, new Object[]{currentVolume, maxVolume});
    }
    
    private void notifyCallback() {
        callback.onVolumeChanged(lastVolume);
    }
    
    public void register() {
        // The volume is read and reported before registering, so the listener gets a value even if
        // no setting ever changes.
        lastVolume = readVolume();
        notifyCallback();
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }
    
    public void unregister() {
        context.getContentResolver().unregisterContentObserver(this);
    }
    
    // Any system settings change triggers a re-read; only a different volume is reported.
    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Runs on the Handler given to the constructor, since ContentObserver delivers changes
        // through it.
        float currentVolume = readVolume();
        if (isVolumeChanged(currentVolume)) {
            lastVolume = currentVolume;
            notifyCallback();
        }
    }
}
