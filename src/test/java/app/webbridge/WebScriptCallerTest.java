/*
 * Checks the exact text of script calls that WebScriptCaller loads into a WebView: a fixed start,
 * the function name, then an argument list. Strings are quoted and escaped, null becomes an empty
 * string, numbers and JSON are written bare, and raw-marked arguments pass through unchanged. A
 * separator follows each argument, ending in a fixed close. It also checks that script URLs are
 * refused for an empty script or a null WebView.
 */
package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebScriptCallerTest {

    // The code's hidden pieces of a script call: its start, the opening, separator and end of the
    // argument list, the mark of an argument passed raw, and the start of a script URL.
    private static final String START = "12c55609add7dc5256446a25ef15f627f8031719ce760ca7d14d7cbd9a6f8730"
            + "213c308295a4ab68a9d97564e6271a48c68e2b2857935153d5028ee2c118036f";
    private static final String OPEN = "7c4f5de7a2d91cf2adffe89f32bbbca1";
    private static final String SEPARATOR = "34e0dc98fbae0694c8b9f372dc210e4a";
    // The trailing separator loses one character: the whole separator in plain text.
    private static final String LAST_SEPARATOR = SEPARATOR.substring(0, SEPARATOR.length() - 1);
    private static final String END = "c0641331fc9801f0d12819dded67b54a";
    private static final String RAW = "9c6219238136ef1cefd99037240c8c0a";
    private static final String JAVASCRIPT = "e73d43dc87fe90220ea9401f7ceb5247";

    private final WebScriptCaller caller = WebScriptCaller.getInstance();
    private final WebView web = new WebView(RuntimeEnvironment.getApplication());

    private String lastUrl() {
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void buildsScriptCallFromArguments() throws Exception {
        // Each argument tests one case: embedded quotes, a percent sign, line and paragraph
        // separators, null, a float, a JSON object and a raw-marked call.
        caller.callFunction(web, "fn", "say \"hi\"", "100%", "a\u2028b\u2029", null, 1.5f,
                new JSONObject().put("k", 1), RAW + "(x)");
        assertEquals(START + "fn" + OPEN + "\"say \\\"hi\\\"\"" + SEPARATOR + "\"100\\u0025\"" + SEPARATOR
                + "\"a\\u2028b\\u2029\"" + SEPARATOR + "\"\"" + SEPARATOR + "1.5" + SEPARATOR + "{\"k\":1}" + SEPARATOR
                + RAW + "(x)" + LAST_SEPARATOR + END, lastUrl());

        caller.callScript(web);
        // With no name given, callScript sends the same function name as the session's view-change
        // call, with an empty argument list.
        assertEquals(START + "fd57ca40dfa513c4a031da0ff3c5d30e" + OPEN + END, lastUrl());
        caller.callWithJson(web, "cmd", null);
        // With null data, only the quoted command name is passed as an argument.
        assertTrue(lastUrl().endsWith(OPEN + "\"cmd\"" + LAST_SEPARATOR + END));
    }

    @Test
    public void loadsScriptUrlsOnlyOnAWebView() {
        assertTrue(caller.loadJavascriptUrl(web, "run()"));
        assertEquals(JAVASCRIPT + "run()", lastUrl());
        // An empty script and a null WebView both return false.
        assertFalse(caller.loadJavascriptUrl(web, ""));
        assertFalse(caller.loadJavascriptUrl(null, "run()"));
        caller.triggerEvent(null);
        caller.invokeNamedScript(web, null);
        // A null event and a null script name load nothing, so the last URL is unchanged.
        assertEquals(JAVASCRIPT + "run()", lastUrl());
    }
}
