package app.overlay.webview.sdk.core.bridge;

import android.webkit.WebView;

import java.util.List;

import app.overlay.webview.OverlaySdk;
import app.overlay.webview.PageSource;
import app.webbridge.WebScriptCaller;
import app.webview.model.WebViewBridge;

/**
 * A session in a WebView of the library's own, into which the given scripts are loaded.
 */
public final class WebViewBridgeForScripts extends WebViewBridge {

    private final List<PageSource> scripts;
    private final String name;
    private WebView ownWebView;

    public WebViewBridgeForScripts(List<PageSource> scripts, String name) {
        this.scripts = scripts;
        this.name = name;
    }

    @Override
    public void initialize() {
        ownWebView = new WebView(OverlaySdk.getContext());
        ownWebView.getSettings().setJavaScriptEnabled(true);
        webView = ownWebView;
        WebScriptCaller caller = WebScriptCaller.getInstance();
        caller.loadJavascriptUrl(webView, name);
        for (PageSource script : scripts) {
            caller.invokeNamedScript(webView, script.getBaseUrl().toString());
        }
    }

    @Override
    public void release() {
        super.release();
        if (ownWebView != null) {
            ownWebView.destroy();
            ownWebView = null;
        }
    }
}
