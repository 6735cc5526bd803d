/*
 * Turns native calls into script calls on a WebView. Each public helper gives a function name and
 * arguments to callFunction. callFunction wraps them in fixed script text and turns the arguments
 * into script text through appendArgs and quoteArg. loadScript then loads the result on the
 * WebView's own thread. loadJavascriptUrl skips this path and loads a prefixed command directly on
 * the calling thread. invokeNamedScript fills a template and passes it to the dispatcher instead.
 */
package app.webbridge;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONObject;

import static runtime.dispatch.CallDispatcher.obfuscate;
import static runtime.strings.StringDecryptor.decryptString;

public class WebScriptCaller {

    public static WebScriptCaller getInstance() {
        return instance;
    }

    public void triggerEvent(WebView wvBridge) {
        callFunction(wvBridge, decryptString("7180809217ca814ae7f386ee47ae974982234cbc9a2a8baa30b4aa90eb6c96e9"));
    }

    public void dispatchMessage(WebView wvBridge, String message) {
        callFunction(wvBridge, decryptString("fc390f8a45c863da698ec02ef47bbde6ee89544f06009a5b563b40e028ee28dc"), message);

    }

    // Builds a script call from the function name and its arguments, then loads it.
    @VisibleForTesting
    void callFunction(WebView wvBridge, String fnName, Object... params) {
        // A null WebView builds no script; instead, the function name is joined to a fixed message
        // and passed to the dispatcher.
        if (wvBridge != null) {
            final StringBuilder fnCode = new StringBuilder(128);
            fnCode.append(decryptString("12c55609add7dc5256446a25ef15f627f8031719ce760ca7d14d7cbd9a6f8730213c308295a4ab68a9d97564e6271a48c68e2b2857935153d5028ee2c118036f"))
                    .append(fnName)
                    .append(decryptString("7c4f5de7a2d91cf2adffe89f32bbbca1"));
            // The arguments sit between the text after the name and the closing text, so a call
            // with no arguments still yields a complete call with an empty list.
            appendArgs(fnCode, params);
            fnCode.append(decryptString("c0641331fc9801f0d12819dded67b54a"));

            loadScript(wvBridge, fnCode);
        } else {
            obfuscate(230, null, new Object[]
                    {decryptString("03d4df7af973e4ab8be4211c9f76a70b609894d07a86d8d48c6fc7c64ddceab9") + fnName});
        }
    }

    @VisibleForTesting
    void loadScript(WebView wvBridge, StringBuilder script) {
        final String jsString = script.toString();

        //proxy to the WebView's handler thread
        final Handler mainThread = wvBridge.getHandler();
        // A WebView without a handler, or a call already on its looper, loads at once; a call from
        // any other thread posts the load so that it runs on the WebView's thread.
        if (mainThread != null && Looper.myLooper() != mainThread.getLooper()) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    wvBridge.loadUrl(jsString);
                }
            });
        } else {
            wvBridge.loadUrl(jsString);
        }

    }

    public void callScript(WebView wvBridge) {
        callFunction(wvBridge, decryptString("fd57ca40dfa513c4a031da0ff3c5d30e"));
    }

    public void notifyState(WebView wvBridge, String msg) {
        callFunction(wvBridge, decryptString("d259484fd501b840e7810272bf2f92a5"), msg);
    }


    /**
     * The float is written through StringBuilder.append(Object), so 0.5f appears in the script as
     * 0.5.
     */
    public void callWithFloat(WebView wvBridge, float volume) {
        callFunction(wvBridge, decryptString("91e1a06ee23ac0eceb6c3e5cee61a3ad"), volume);
    }

    public void callWithJson(WebView wvBridge, String fnName, JSONObject jJson) {
        // A null object drops the argument entirely rather than sending an empty string, so the
        // script gets one argument instead of two.
        if (jJson != null) {
            callFunction(wvBridge, decryptString("8931bc9800fa6c645e5caf5333ac841f457ee442644f406adb6ceab7bca97678"), fnName, jJson);
        } else {
            callFunction(wvBridge, decryptString("8931bc9800fa6c645e5caf5333ac841f457ee442644f406adb6ceab7bca97678"), fnName);
        }
    }

    public void callWithTwoJson(WebView wvBridge, String fnName, JSONObject jJson, JSONObject jUrls) {
        callFunction(wvBridge, decryptString("e515489d45c81386c1fa5c6423ebfa64"), fnName, jJson, jUrls);
    }


    public void callWithObject(WebView wvBridge, JSONObject jobj) {
        callFunction(wvBridge, decryptString("218506d5337b6a7c9774acd120d42e3a"), jobj);
    }

    // Fills the message into a script template and hands it to the dispatcher.
    public void invokeNamedScript(WebView wvBridge, String msg) {
        // A null message sends nothing. Otherwise every occurrence of the placeholder is replaced
        // by the message as it is, without quoting.
        if (msg != null) {
            obfuscate(231, this, new Object[] {wvBridge, decryptString("ac319f36aa1e208310c0b9ccf2ab58218c819b79e3bc63533f567c6e0e0da8e431aac0c138f6308abd7c2bf1453a7254132235731c4caf8e20caeab5e9ff4c92b8f39182d74b75a3ac0bf9252e7a83f5f5bfc42b83d0979d79c3acca37291d6c760e01e20e77b61219f2b00f1eb273ca2e1ea37de403b6f1c19fffa4bff627a194e9d0374c53837e50191a0dfb996e32dbaee28b5bd207df8647c628eb216a11ed8d30e7e34a11ed61719910c90ff099")
                            .replace(decryptString("0cfda73a2f8064c25310522de788079a"), msg)});
        }
    }


    @VisibleForTesting
    void appendArgs(final StringBuilder builder, final Object[] args) {
        // A null or empty array appends nothing, so there is no separator to trim.
        if (args != null && args.length > 0) {
            for (Object arg : args) {
                if (arg == null) {
                    // Null becomes an empty string literal, so the positions of the later
                    // arguments stay the same.
                    builder.append('"').append('"');
                } else if ((arg instanceof String)) {
                    final String strVal = arg.toString();
                    // Strings with this prefix are written as raw script code; all other strings
                    // are quoted as literals.
                    if (strVal.startsWith(decryptString("9c6219238136ef1cefd99037240c8c0a"))) {
                        builder.append(strVal);
                    } else {
                        builder.append(quoteArg(strVal));
                    }
                } else {
                    // Numbers, booleans and JSONObjects use their toString form, so a JSONObject
                    // lands in the script as a JSON object literal.
                    builder.append(arg);
                }
                builder.append(decryptString("34e0dc98fbae0694c8b9f372dc210e4a"));
            }
            // Drop the trailing separator.
            builder.setLength(builder.length() - 1);
        }
    }


    public boolean loadJavascriptUrl(WebView wvBridge, String scriptCmd) {
        if (wvBridge != null && !TextUtils.isEmpty(scriptCmd)) {
            // Unlike loadScript, this loads on the caller's thread with no handler hop; false
            // means a null view or a null or empty command.
            wvBridge.loadUrl(decryptString("e73d43dc87fe90220ea9401f7ceb5247") + scriptCmd);
            return true;
        } else {
            return false;
        }
    }

    // Quotes a string as a script literal; '%' and line separators are written as escapes
    // so that URL decoding and older script engines read the same value.
    private static String quoteArg(String value) {
        return JSONObject.quote(value)
                .replace("%", "\\u0025")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    private WebScriptCaller() {

    }

    private static WebScriptCaller instance = new WebScriptCaller();

}
