/*
 * Checks that ScreenStateMonitor keeps a broadcast receiver only while sessions are active, and
 * sends the current lock state to each session as it starts. Screen-off and screen-on broadcasts
 * are relayed as lock-state calls to every active session's WebView and to a listener. The
 * keyguard action is driven directly through the registered receiver, and the receiver must stay
 * until the last session finishes.
 */
package app.webbridge;

import static app.overlay.webview.Sessions.LOCK_STATE;
import static app.overlay.webview.Sessions.lastUrl;
import static app.overlay.webview.Sessions.newWebView;
import static app.overlay.webview.Sessions.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import app.overlay.webview.MeasurementSessionTest.RecordingWebView;
import app.overlay.webview.Sessions;
import app.overlay.webview.ViewHost;
import app.overlay.webview.ViewMode;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateMonitorTest {

    // The code's hidden screen-on and screen-off actions.
    private static final String SCREEN_ON =
            "53981822cb3977a11bc99312e867b796f0b4e1c82a336396bf33e52cebbb425ba1ed17dbeb8e1c522645213c3ebaa01d";
    private static final String SCREEN_OFF =
            "53981822cb3977a11bc99312e867b79629191a46e44e82273a79f02772e140c53497305bc12c4bab3b6e07065efa8bee";
    // The hidden action on which the keyguard is asked whether the device is unlocked.
    private static final String KEYGUARD_ACTION = "53981822cb3977a11bc99312e867b796334173bb4f4197d590a09178136b21ab";

    @Rule
    public final Sessions sessions = new Sessions();

    private final Application app = RuntimeEnvironment.getApplication();

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        // Sending alone does not deliver; idling the main looper runs the receiver before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(shadows = RecordingWebView.class)
    public void passesLockStateWhileSessionsAreActive() {
        WebView first = newWebView();
        WebView second = newWebView();
        ViewHost a = open(first, ViewMode.FLOATING);
        ViewHost b = open(second, ViewMode.FLOATING);
        // Opening sessions without starting them registers nothing.
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
        a.start();
        b.start();
        // The simulated screen is on and unlocked when the first session starts.
        assertFalse(ScreenStateMonitor.getInstance().isScreenLocked());
        List<String> urls = ((RecordingWebView) Shadow.extract(first)).urls;
        // The first session received false at start and never true.
        assertTrue(urls.stream().anyMatch(url -> url.contains(LOCK_STATE) && url.contains("\"false\"")));
        assertFalse(urls.stream().anyMatch(url -> url.contains(LOCK_STATE) && url.contains("\"true\"")));
        // A one-element array lets the lambda write the state that the test then reads.
        boolean[] locked = new boolean[1];
        ScreenStateMonitor.getInstance().setListener(state -> locked[0] = state);

        broadcast(SCREEN_OFF);
        // Screen off counts as locked and reaches both the listener and both sessions.
        assertTrue(locked[0]);
        assertTrue(lastUrl(first).contains(LOCK_STATE) && lastUrl(first).contains("\"true\""));
        assertTrue(lastUrl(second).contains(LOCK_STATE) && lastUrl(second).contains("\"true\""));
        broadcast(SCREEN_ON);
        assertFalse(locked[0]);
        assertTrue(lastUrl(first).contains(LOCK_STATE) && lastUrl(first).contains("\"false\""));
        assertTrue(lastUrl(second).contains(LOCK_STATE) && lastUrl(second).contains("\"false\""));
        broadcast(SCREEN_OFF);
        // The keyguard's service name is hidden too, so the receiver is handed a context that finds it.
        Context withKeyguard = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return app.getSystemService(Context.KEYGUARD_SERVICE);
            }
        };
        // The first registered receiver is the monitor's; calling onReceive directly skips
        // sendBroadcast so the wrapping context can be passed in.
        shadowOf(app).getRegisteredReceivers().get(0).broadcastReceiver
                .onReceive(withKeyguard, new Intent(KEYGUARD_ACTION));
        // The keyguard reports unlocked, so the state returns to false even after a screen-off.
        assertFalse(locked[0]);

        a.finish();
        // One receiver remains while b is active; it goes once the last session finishes.
        assertEquals(1, shadowOf(app).getRegisteredReceivers().size());
        b.finish();
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }
}
