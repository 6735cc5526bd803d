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
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    @Rule
    public final Sessions sessions = new Sessions();

    private final Application app = RuntimeEnvironment.getApplication();

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void passesLockStateWhileSessionsAreActive() {
        WebView first = newWebView();
        WebView second = newWebView();
        ViewHost a = open(first, ViewMode.FLOATING);
        ViewHost b = open(second, ViewMode.FLOATING);
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
        a.start();
        b.start();
        boolean[] locked = new boolean[1];
        ScreenStateMonitor.getInstance().setListener(state -> locked[0] = state);

        broadcast(SCREEN_ON);
        assertFalse(locked[0]);
        assertTrue(lastUrl(first).contains(LOCK_STATE) && lastUrl(first).contains("\"false\""));
        assertTrue(lastUrl(second).contains(LOCK_STATE) && lastUrl(second).contains("\"false\""));
        broadcast(SCREEN_OFF);
        assertTrue(locked[0]);
        assertTrue(lastUrl(first).contains("\"true\""));

        a.finish();
        assertEquals(1, shadowOf(app).getRegisteredReceivers().size());
        b.finish();
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }
}
