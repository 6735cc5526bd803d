/*
 * Tracks whether the screen counts as on and unlocked, and pushes that state as a lock flag to the
 * sessions of tracked web bridges. The single shared instance is set up with setContext and
 * optionally setListener. start then registers a broadcast receiver, reads the initial state from
 * the power and keyguard services, and notifies the bridges once. Later broadcasts go through
 * setScreenOn, which notifies only on a real change and only while started. setContext must come
 * before start, because start dereferences the application context.
 */
package app.webbridge;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.support.annotation.NonNull;

import java.util.Collection;

import app.webbridge.core.core.core.session.LockableSession;
import app.webview.model.WebViewBridge;

import static runtime.dispatch.CallDispatcher.obfuscate;
import static runtime.strings.StringDecryptor.decryptString;

public class ScreenStateMonitor {

    public static ScreenStateMonitor getInstance() {
        return instance;
    }

    /**
     * A repeated value is ignored, so two identical broadcasts in a row notify only once. Before
     * start or after stop the field still updates, but nothing is notified.
     */
    final void setScreenOn(final boolean screenOn) {
        if (this.screenOn != screenOn) {
            this.screenOn = screenOn;
            if (started) {
                notifyLockListeners();
                if (listener != null) listener.onScreenStateChanged((Boolean) obfuscate(226, this, null));
            }
        }
    }
    private void unregisterScreenReceiver() {
        // Clearing the reference makes a second stop do nothing, since unregistering a receiver
        // that is no longer registered throws IllegalArgumentException.
        if (appContext != null && screenReceiver != null) {
            appContext.unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
    }

    // Passes the current lock state to every tracked bridge.
    private void notifyLockListeners() {
        // The bridges are locked exactly when the screen is not counted as on; for example,
        // screenOn false gives setLocked(true) on every bridge returned.
        final boolean locked = !screenOn;
        for (final WebViewBridge bridge : (Collection<WebViewBridge>) obfuscate(228,
                obfuscate(227, null, null), null)) {
                ((LockableSession) obfuscate(229, bridge, null)).setLocked(locked);
        }
    }

    private void registerScreenReceiver() {
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                if (intent == null) return;
                if (decryptString("53981822cb3977a11bc99312e867b796f0b4e1c82a336396bf33e52cebbb425ba1ed17dbeb8e1c522645213c3ebaa01d").equals(intent.getAction())) {
                    setScreenOn(true);
                } else if (decryptString("53981822cb3977a11bc99312e867b79629191a46e44e82273a79f02772e140c53497305bc12c4bab3b6e07065efa8bee").equals(intent.getAction())) {
                    setScreenOn(false);
                } else if (decryptString("53981822cb3977a11bc99312e867b796334173bb4f4197d590a09178136b21ab").equals(intent.getAction())) {
                    // This action only ever turns the state on, and only once the keyguard no
                    // longer restricts input; while the device is locked it leaves the state
                    // unchanged.
                    final KeyguardManager kmgr = (KeyguardManager) context.getSystemService(decryptString("14e77471c7fe8dd78f9b2e2682beac85"));
                    if (kmgr != null && !kmgr.inKeyguardRestrictedInputMode()) {
                        setScreenOn(true);
                    }
                }
            }
        };

        final IntentFilter filter = new IntentFilter();
        filter.addAction(decryptString("53981822cb3977a11bc99312e867b796f0b4e1c82a336396bf33e52cebbb425ba1ed17dbeb8e1c522645213c3ebaa01d"));
        filter.addAction(decryptString("53981822cb3977a11bc99312e867b796334173bb4f4197d590a09178136b21ab"));
        filter.addAction(decryptString("53981822cb3977a11bc99312e867b79629191a46e44e82273a79f02772e140c53497305bc12c4bab3b6e07065efa8bee"));
        appContext.registerReceiver(screenReceiver, filter);
    }

    public void setContext(@NonNull Context context) {
        appContext = context.getApplicationContext();
    }
    public void setListener(ScreenStateListener listener) {
        this.listener = listener;
    }

    public void start() {
        registerScreenReceiver();
        // The screen counts as on only when the device is interactive and not behind the keyguard,
        // so a lit lock screen starts as locked.
        screenOn = ((PowerManager) appContext.getSystemService(Context.POWER_SERVICE)).isInteractive()
                && !((KeyguardManager) appContext.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode();
        // started is set before notifying so that later broadcasts reach the listeners; the
        // listener itself is not called for this initial state.
        started = true;
        notifyLockListeners();
    }

    public void stop() {
        unregisterScreenReceiver();
        started = false;
        // screenOn is reset without notifying, so isScreenLocked reports true after stop, and a
        // new start reads the real state again.
        screenOn = false;
        listener = null;
    }

    public boolean isScreenLocked() {
        return !screenOn;
    }

    private ScreenStateMonitor() {}

    private Context appContext;
    private boolean started;
    private boolean screenOn;
    private BroadcastReceiver screenReceiver;
    private ScreenStateListener listener;

    private static ScreenStateMonitor instance = new ScreenStateMonitor();

}
