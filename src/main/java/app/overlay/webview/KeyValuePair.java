/*
 * Immutable holder for a name and a value, built only through the static factory, which hands each
 * argument with a message string to a dispatched call before the private constructor stores the
 * pair unchanged.
 */
package app.overlay.webview;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public class KeyValuePair {

    private final String name;
    private final String value;

    private KeyValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Both dispatched calls run before construction, so if either throws, no instance is created.
     */
    public static KeyValuePair of(String name, String value) {
        CallDispatcher.obfuscate(181, null, new Object[]{name, StringDecryptor.decryptString("275c12fef4e9030a3ecfcb415072fa28e30ae5fc2107bf034d1542a000ee3151")});
        CallDispatcher.obfuscate(182, null, new Object[]{value, StringDecryptor.decryptString("6a88fc01154a7d7441acb7fce8aa9f8a20f98c99e93e0629d00ce8ea5395540f")});
        return new KeyValuePair(name, value);
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
