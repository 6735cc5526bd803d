/*
 * Exercises sessions that ViewHost opens on a caller's WebView or on scripts loaded into a WebView
 * it makes itself. Each step (host setup, view change, start, finish, impression, volume) loads a
 * script call that the tests read back from the WebView's loaded URLs. Hosts are cast to
 * ViewTracker to read the tracked views, session id and adapter. The Sessions rule activates the
 * library before each test and finishes leftover sessions, since the registry is shared between
 * tests. Further cases cover refused input, a missing activation, one controller per host and the
 * volume fraction helper.
 */
package app.overlay.webview;

import static app.overlay.webview.Sessions.FINISH;
import static app.overlay.webview.Sessions.IMPRESSION;
import static app.overlay.webview.Sessions.SET_HOST;
import static app.overlay.webview.Sessions.SET_VOLUME;
import static app.overlay.webview.Sessions.START_SESSION;
import static app.overlay.webview.Sessions.VIEW_CHANGED;
import static app.overlay.webview.Sessions.lastUrl;
import static app.overlay.webview.Sessions.newWebView;
import static app.overlay.webview.Sessions.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import app.overlay.webview.sdk.core.device.VolumeCalculator;
import app.overlay.webview.sdk.core.state.VolumeSource;
import app.webview.model.WebViewBridge;

@RunWith(RobolectricTestRunner.class)
public class MeasurementSessionTest {

    @Rule
    public final Sessions sessions = new Sessions();

    /**
     * One plain View, reused as the tracked view in every call.
     */
    private final View view = new View(RuntimeEnvironment.getApplication());

    /** Keeps every URL that a WebView loads, not only the last. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        public final List<String> urls = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            // The parent call still runs, so lastUrl keeps working alongside the recorded list.
            super.loadUrl(url);
            urls.add(url);
        }
    }

    @Test
    public void sessionOnWebViewSendsEachStep() {
        WebView web = newWebView();
        ViewHost host = open(web, ViewMode.FLOATING);
        ViewTracker tracker = (ViewTracker) host;
        // Opening a session turns on JavaScript and at once sends the host setup call.
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(lastUrl(web).contains(SET_HOST));

        host.setView(view);
        assertTrue(lastUrl(web).contains(VIEW_CHANGED));
        host.addView(view);
        host.addView(view);
        // Adding the same view twice leaves it registered once.
        assertEquals(1, tracker.getViews().size());
        tracker.clearViews();
        assertTrue(tracker.getViews().isEmpty());

        host.start();
        String started = lastUrl(web);
        assertTrue(started.contains(START_SESSION));
        assertTrue(started.contains(tracker.getSessionId()));
        // The start call carries the vendor key and params of the KeyValuePair that open passes
        // in.
        assertTrue(started.contains("\"vendor\"") && started.contains("\"params\""));

        host.finish();
        assertTrue(lastUrl(web).contains(FINISH) && lastUrl(web).contains(tracker.getSessionId()));
        // Finishing also drops the tracked view.
        assertNull(tracker.getView());
    }

    @Test
    public void viewMovesToTheSessionThatTakesIt() {
        ViewTracker first = (ViewTracker) open(newWebView(), ViewMode.FLOATING);
        ViewTracker second = (ViewTracker) open(newWebView(), ViewMode.FLOATING);
        first.setView(view);
        // A view belongs to one session at a time: setting it on the second clears it from the
        // first.
        second.setView(view);
        assertNull(first.getView());
        assertSame(view, second.getView());
    }

    @Test
    public void sessionRefusesBadInput() throws Exception {
        Field active = OverlaySdk.class.getDeclaredField("active");
        active.setAccessible(true);
        // Clears the private static active flag by reflection, so opening fails with
        // IllegalStateException as if the library had never been activated; activate then restores
        // it for the rest of the test.
        active.set(null, false);
        assertThrows(IllegalStateException.class, () -> open(newWebView(), ViewMode.FLOATING));
        OverlaySdk.activate(RuntimeEnvironment.getApplication());

        // NONE is refused as the first mode of a config.
        assertThrows(IllegalArgumentException.class, () -> ViewConfig.create(ViewMode.NONE, ViewMode.FLOATING, true));
        ViewHost host = open(newWebView(), ViewMode.FLOATING);
        assertThrows(IllegalArgumentException.class, () -> host.setView(null));
        assertThrows(IllegalArgumentException.class, () -> host.addView(null));
        KeyValuePair key = KeyValuePair.of("vendor", "params");
        char[] url = new char[257];
        Arrays.fill(url, 'a');
        // A 257-character URL is refused, while the short URL that open uses is accepted.
        assertThrows(IllegalArgumentException.class, () -> WebSource.forWebView(key, newWebView(), new String(url)));
        // An empty vendor key is refused.
        assertThrows(IllegalArgumentException.class, () -> KeyValuePair.of("", "params"));

        // A session finished before it started stays finished.
        host.finish();
        host.start();
        // No receiver was registered, which shows that start after finish did nothing.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
    }

    @Test
    @Config(shadows = RecordingWebView.class)
    public void sessionOnScriptsLoadsThemIntoItsOwnWebView() throws Exception {
        List<PageSource> scripts = Arrays.asList(
                PageSource.create("a", new URL("https://example.test/a.js"), "first"),
                PageSource.create("b", new URL("https://example.test/b.js"), "second"));
        WebSource source = WebSource.forScripts(KeyValuePair.of("vendor", "params"), "measure", scripts, null);
        ViewHost host = ViewHost.create(ViewConfig.create(ViewMode.FLOATING, ViewMode.FLOATING, false), source);

        Field field = WebViewBridge.class.getDeclaredField("webView");
        field.setAccessible(true);
        // The session makes its own WebView; reflection reads it out of the WebViewBridge adapter
        // for inspection.
        WebView own = (WebView) field.get(((ViewTracker) host).getAdapter());
        assertTrue(own.getSettings().getJavaScriptEnabled());
        List<String> urls = ((RecordingWebView) Shadow.extract(own)).urls;
        // The name runs first, then one script load for each script, then the host.
        String javascript = "e73d43dc87fe90220ea9401f7ceb5247";
        assertEquals(4, urls.size());
        assertEquals(javascript + "measure", urls.get(0));
        assertTrue(urls.get(1).startsWith(javascript));
        // Both script loads give an identical URL.
        assertEquals(urls.get(1), urls.get(2));
        assertTrue(urls.get(3).contains(SET_HOST));

        host.finish();
        // Finishing destroys the session's own WebView.
        assertTrue(shadowOf(own).wasDestroyCalled());
    }

    @Test
    public void controllerFiresImpressionOnce() {
        WebView web = newWebView();
        ViewHost host = open(web, ViewMode.FLOATING);
        WebSessionController controller = WebSessionController.create(host);
        // Only one controller may be created per host; a second create throws.
        assertThrows(IllegalStateException.class, () -> WebSessionController.create(host));

        controller.start();
        // Starting the controller starts the host session and sends the impression call.
        assertTrue(((ViewTracker) host).isActive());
        assertTrue(lastUrl(web).contains(IMPRESSION));
        assertThrows(IllegalStateException.class, controller::start);

        host.finish();
        // A second start throws, and start after the host has finished throws too.
        assertThrows(IllegalStateException.class, controller::start);
    }

    @Test
    public void volumeChangeReachesActiveSessions() {
        WebView active = newWebView();
        WebView idle = newWebView();
        open(active, ViewMode.FLOATING).start();
        // Only the first session is started; the second stays idle.
        open(idle, ViewMode.FLOATING);
        String idleBefore = lastUrl(idle);

        VolumeSource.getInstance().onVolumeChanged(0.5f);

        assertTrue(lastUrl(active).contains(SET_VOLUME) && lastUrl(active).contains("0.5"));
        // The idle session gets no volume call, so its last URL is unchanged.
        assertEquals(idleBefore, lastUrl(idle));
        assertEquals(0.5f, VolumeSource.getInstance().getVolume(), 0);
        // Resets the shared volume singleton so later tests do not inherit 0.5.
        VolumeSource.getInstance().onVolumeChanged(0f);

        // 3 out of 12 gives 0.25; with a maximum of 0 the result is 0 rather than a division by
        // zero.
        assertEquals(0.25f, new VolumeCalculator().getVolumeFraction(3, 12), 0);
        assertEquals(0f, new VolumeCalculator().getVolumeFraction(3, 0), 0);
    }
}
