/*
 * Holds the script function names that tests look for in loaded URLs. Its helpers make a WebView,
 * open a session on it with a fixed vendor key and URL, and read the last URL it loaded.
 */
package app.overlay.webview;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import app.overlay.webview.sdk.core.state.ViewRegistry;

/**
 * Test helper: activates the library before each test and finishes every session a test left open,
 * since the library's registry outlives a test.
 */
public final class Sessions extends ExternalResource {

    // The code's hidden script function names that a session calls.
    public static final String SET_HOST = "218506d5337b6a7c9774acd120d42e3a";
    public static final String SET_VOLUME = "91e1a06ee23ac0eceb6c3e5cee61a3ad";
    public static final String START_SESSION = "e515489d45c81386c1fa5c6423ebfa64";
    public static final String VIEW_CHANGED = "fd57ca40dfa513c4a031da0ff3c5d30e";
    public static final String IMPRESSION = "7180809217ca814ae7f386ee47ae974982234cbc9a2a8baa30b4aa90eb6c96e9";
    public static final String FINISH = "fc390f8a45c863da698ec02ef47bbde6ee89544f06009a5b563b40e028ee28dc";
    public static final String COMMAND = "8931bc9800fa6c645e5caf5333ac841f457ee442644f406adb6ceab7bca97678";
    public static final String LOCK_STATE = "d259484fd501b840e7810272bf2f92a5";

    @Override
    protected void before() {
        OverlaySdk.activate(RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        // Goes through every tracker still in the registry, including sessions that were opened
        // but never started.
        for (ViewTracker tracker : ViewRegistry.getInstance().getAll()) {
            tracker.finish();
        }
    }

    public static WebView newWebView() {
        return new WebView(RuntimeEnvironment.getApplication());
    }

    public static ViewHost open(WebView webView, ViewMode fallbackMode) {
        WebSource source = WebSource.forWebView(KeyValuePair.of("vendor", "params"), webView, "https://example.test/");
        // The preferred mode is always FLOATING; only the fallback mode varies, and the third flag
        // is always true.
        return ViewHost.create(ViewConfig.create(ViewMode.FLOATING, fallbackMode, true), source);
    }

    public static String lastUrl(WebView webView) {
        // Returns only the most recent load; tests that need earlier loads use RecordingWebView.
        return shadowOf(webView).getLastLoadedUrl();
    }
}
