/*
 * Describes how a view is shown as a primary mode, a fallback mode and one boolean, and reports
 * whether either mode is FLOATING. toJson writes all three values into a JSONObject through
 * dispatcher calls that pair each value with a decrypted key. Instances come only from the static
 * factory, and the constructor stores NONE in place of a null fallback.
 */
package app.overlay.webview;

import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public class ViewConfig {

    private final ViewMode mode;
    private final ViewMode fallbackMode;
    private final boolean flag;

    private ViewConfig(ViewMode mode, ViewMode fallbackMode, boolean flag) {
        this.mode = mode;
        // Because a null fallback becomes NONE, isFallbackFloating returns false for it, and
        // toJson never passes a null fallback to the dispatcher.
        this.fallbackMode = null == fallbackMode ? ViewMode.NONE : fallbackMode;
        this.flag = flag;
    }

    /**
     * Only the mode goes through dispatcher calls before construction; the fallback and the flag
     * are passed straight to the constructor.
     */
    public static ViewConfig create(ViewMode mode, ViewMode fallbackMode, boolean flag) {
        CallDispatcher.obfuscate(173, null,
                new Object[]{mode, StringDecryptor.decryptString(
                        "f12711eafe628f48b9f087353fa6fc488e2e0c8ad0c75b97c37fd681f18fc235")});
        CallDispatcher.obfuscate(174, null, new Object[]{mode});

        return new ViewConfig(mode, fallbackMode, flag);
    }

    public boolean isFloating() {
        return ViewMode.FLOATING == mode;
    }

    public boolean isFallbackFloating() {
        return ViewMode.FLOATING == this.fallbackMode;
    }

    /**
     * Builds a new object on every call. Calls 175 to 177 each receive that object, a decrypted
     * key and one field, in the order mode, fallback, flag.
     */
    public JSONObject toJson() {
        JSONObject j = new JSONObject();
        CallDispatcher.obfuscate(175, null,
                new Object[]{j, StringDecryptor.decryptString("77168e33e2d7f5e255114c9ff9f10e14"),
                        mode});
        CallDispatcher.obfuscate(176, null, new Object[]{j,
                StringDecryptor.decryptString(
                        "0f8b966508290f31631b954155046227a1ed17dbeb8e1c522645213c3ebaa01d"),
                fallbackMode});
        CallDispatcher.obfuscate(177, null, new Object[]{j,
                StringDecryptor.decryptString(
                        "508b5c21960cccd62eb9f295f00a4ba24cbeb3f22717552cdc98c55a5218d574"), flag});
        return j;
    }
}
