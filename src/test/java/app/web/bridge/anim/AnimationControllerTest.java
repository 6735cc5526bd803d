/*
 * Checks that an AnimationController bound to a started session sends one command script per call,
 * each carrying the quoted command name. Alpha and fade calls also carry a JSON payload that
 * includes the current shared volume. Other cases cover creation rules (one controller per host,
 * host not yet started, fallback mode not NONE) and commands refused outside an active session or
 * with out-of-range values.
 */
package app.web.bridge.anim;

import static app.overlay.webview.Sessions.COMMAND;
import static app.overlay.webview.Sessions.lastUrl;
import static app.overlay.webview.Sessions.newWebView;
import static app.overlay.webview.Sessions.open;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.overlay.webview.Sessions;
import app.overlay.webview.ViewHost;
import app.overlay.webview.ViewMode;
import app.overlay.webview.sdk.core.state.VolumeSource;

@RunWith(RobolectricTestRunner.class)
public class AnimationControllerTest {

    // The code's hidden payload keys.
    private static final String ALPHA = "f668cdc799b8938d1e50c4deb8f87972af6afc5183c4247f23d36a8ee27d355e";
    private static final String VOLUME = "e46245746c5ae34ff5fc4d7e6bac5ed2";
    private static final String DURATION = "98f97a91ed0722a8d39676a79a176943";

    @Rule
    public final Sessions sessions = new Sessions();

    private final WebView web = newWebView();

    private void assertSent(String command, JSONObject data) {
        String url = lastUrl(web);
        // The command name must appear in quotes; when a payload is given, its exact toString must
        // appear too, so the test must build keys in the order the controller writes them.
        assertTrue(url, url.contains(COMMAND) && url.contains("\"" + command + "\""));
        assertTrue(url, data == null || url.contains(data.toString()));
    }

    @Test
    public void commandsSendTheirScripts() throws Exception {
        ViewHost host = open(web, ViewMode.FLOATING);
        AnimationController animation = AnimationController.create(host);
        host.start();
        // The shared volume of 0.25 is copied into each payload below.
        VolumeSource.getInstance().onVolumeChanged(0.25f);

        animation.setAlpha(0.5f);
        assertSent("49604b649b4768f636ad1e014ddf07c1", new JSONObject().put(ALPHA, 0.5).put(VOLUME, 0.25));
        animation.fadeTo(2f, 0.75f);
        // fadeTo(2, 0.75) sends the duration first, then the alpha and the current volume.
        assertSent("2ebdeb99380ac3a00af53769940f9d62",
                new JSONObject().put(DURATION, 2).put(ALPHA, 0.75).put(VOLUME, 0.25));
        // Resets the shared volume so it does not leak into other tests.
        VolumeSource.getInstance().onVolumeChanged(0f);

        // LinkedHashMap keeps insertion order, so the commands run in a fixed sequence and each
        // one is checked against the last URL right after it runs.
        Map<String, Runnable> commands = new LinkedHashMap<>();
        commands.put("96f2b12b85173c234c88ce277782fe96", animation::reset);
        commands.put("717168e2475dc7c5a7e5fde46baaa43d", animation::pause);
        commands.put("6dd14d7722b5b12320618d4620fda42f", animation::resume);
        commands.put("16a6fc81d9b2261f50b83fad50d73296", animation::cancel);
        commands.put("9a54916a51cba7d95135d538f85261e5", animation::start);
        commands.put("97c7fe5dbe83f0e7630289e146002a41", animation::stop);
        commands.put("3ace04fc8980c4aefcbb4d12e0a00344", animation::finish);
        commands.put("9fca20777d03eed79611a0caa4dc6bd6", animation::clear);
        for (Map.Entry<String, Runnable> command : commands.entrySet()) {
            command.getValue().run();
            assertSent(command.getKey(), null);
        }
    }

    @Test
    public void refusesBadValuesAndWrongSessionState() {
        ViewHost host = open(web, ViewMode.FLOATING);
        AnimationController animation = AnimationController.create(host);
        assertThrows(IllegalStateException.class, () -> AnimationController.create(host));
        // Before the host has started, commands throw IllegalStateException.
        assertThrows(IllegalStateException.class, animation::pause);
        host.start();
        assertThrows(IllegalArgumentException.class, () -> animation.setAlpha(1.5f));
        // Alpha 1.5 is out of range, and a fade duration of 0 is refused.
        assertThrows(IllegalArgumentException.class, () -> animation.fadeTo(0f, 0.5f));
        host.finish();
        assertThrows(IllegalStateException.class, animation::pause);

        ViewHost started = open(newWebView(), ViewMode.FLOATING);
        started.start();
        // A controller cannot be created on a host that has already started, nor on one whose
        // fallback mode is NONE.
        assertThrows(IllegalStateException.class, () -> AnimationController.create(started));
        assertThrows(IllegalStateException.class, () -> AnimationController.create(open(newWebView(), ViewMode.NONE)));
    }
}
