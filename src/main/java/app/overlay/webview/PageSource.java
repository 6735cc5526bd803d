/*
 * Holds an immutable key, base URL and name for a page. The static factory is the only way to
 * build one: it hands each argument, paired with its own decrypted string, to a dispatcher call
 * before constructing, and the getters return exactly what the factory received.
 */
package app.overlay.webview;

import java.net.URL;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public final class PageSource {

    private final String key;
    private final URL baseUrl;
    private final String name;

    private PageSource(String key, URL baseUrl, String name) {
        this.key = key;
        this.baseUrl = baseUrl;
        this.name = name;
    }

    /**
     * The arguments go to dispatcher calls 183, 184 and 185 in argument order, and the instance is
     * built only if all three return without throwing.
     */
    public static PageSource create(String key, URL baseUrl, String name) {
        CallDispatcher.obfuscate(183, null,
                new Object[]{key, StringDecryptor.decryptString(
                        "fa5a5aae4e6a516e6ef5de9922f70b7397ac3378ce61d6c7537d10bb548100fb")});
        CallDispatcher.obfuscate(184, null, new Object[]{baseUrl,
                StringDecryptor.decryptString(
                        "5b7b6451e64a1a3d57cce1597e984777952c3e0beefee1357ba4a0e71b56d3a8")});
        CallDispatcher.obfuscate(185, null, new Object[]{name,
                StringDecryptor.decryptString(
                        "2daa53f726baca7a22aa3ee0b294c5bcb80ab21ff90d79f4f35b06c7f85a535d3ea689d262ff538a12c26e8fd21d0d96")});
        return new PageSource(key, baseUrl, name);
    }

    public String getKey() {
        return key;
    }

    public URL getBaseUrl() {
        return baseUrl;
    }

    public String getName() {
        return name;
    }
}
