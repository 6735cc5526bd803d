/*
 * Describes where session content comes from: either a WebView or a named list of PageSource
 * scripts, each with a key and an optional base URL. Two factories validate arguments, then call
 * the private constructor, which derives the kind from whether a script list was given.
 */
package app.overlay.webview;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.device.check.Preconditions;
import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public final class WebSource {

    private final KeyValuePair key;
    private final List<PageSource> scripts = new ArrayList<>();
    private final WebView webView;
    private final String name;
    private final BridgeEvent kind;
    private final String baseUrl;

    /**
     * The scripts are copied into this object's own list, so later changes to the caller's list do
     * not affect it.
     */
    private WebSource(KeyValuePair key, WebView wv, String name, List<PageSource> sc, String base) {
        this.key = key;
        this.webView = wv;
        this.name = name;
        // A script list selects the scripts kind, otherwise the web view kind.
        if (sc != null) {
            scripts.addAll(sc);
            kind = BridgeEvent.SCRIPTS;
        } else {
            kind = BridgeEvent.WEB_VIEW;
        }
        this.baseUrl = base;
    }

    /**
     * Passes a null name and a null list, so the kind is WEB_VIEW. The base URL is checked only
     * when non-null, with a limit of 256 passed to a dispatched call.
     */
    public static WebSource forWebView(KeyValuePair key, WebView web, String baseUrl) {
        CallDispatcher.obfuscate(178, null, new Object[]{key, StringDecryptor.decryptString("388ab55d6f31e42efe189e6294ea485a")});
        CallDispatcher.obfuscate(179, null, new Object[]{web, StringDecryptor.decryptString("4228cab219feaedd031f3e290ef33a6b")});
        if (baseUrl != null) CallDispatcher.obfuscate(180, null, new Object[]{baseUrl, 256, StringDecryptor.decryptString("dceaacf7ba53fa330f9ee2c607fd967ad42147207e9dc4ff41a94c00e014c50e5254a827d9f861ad0030d843f17f354e00d6c16c08b7c678396c342c668b4b6d")});
        return new WebSource(key, web, null, null, baseUrl);
    }

    /**
     * Key, name and scripts must be non-null. A non-null base URL is checked against a maximum
     * length of 256. The web view is null, and the kind is SCRIPTS.
     */
    public static WebSource forScripts(KeyValuePair key, String webViewName, List<PageSource> scripts, String baseUrl) {
        Preconditions.checkNotNull(key, StringDecryptor.decryptString("388ab55d6f31e42efe189e6294ea485a"));
        Preconditions.checkNotNull(webViewName, StringDecryptor.decryptString("566c83fede4aee11b8b4527ba9240adf76c651f093b866c2e01420959d2c48e7"));
        Preconditions.checkNotNull(scripts, StringDecryptor.decryptString("237847efd116dc3d5e4a6392cb1fa075cb1876c37aa991b639e193c4e0e1b5a6952c3e0beefee1357ba4a0e71b56d3a8"));
        if (baseUrl != null) Preconditions.checkMaxLength(baseUrl, 256, StringDecryptor.decryptString("dceaacf7ba53fa330f9ee2c607fd967ad42147207e9dc4ff41a94c00e014c50e5254a827d9f861ad0030d843f17f354e00d6c16c08b7c678396c342c668b4b6d"));
        return new WebSource(key, null, webViewName, scripts, baseUrl);
    }

    public KeyValuePair getKey() {
        return key;
    }

    public List<PageSource> getScripts() {
        // Read-only view over the internal list: writes through it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(scripts);
    }
    
    public WebView getWebView() {
        // Null for the SCRIPTS kind, just as getName is null for the WEB_VIEW kind.
        return webView;
    }
    
    public String getBaseUrl() {
        return baseUrl;
    }
    
    public String getName() {
        return name;
    }

    public BridgeEvent getKind() {
        return kind;
    }
}
