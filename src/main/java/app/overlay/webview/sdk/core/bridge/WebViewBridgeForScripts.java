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

    public WebViewBridgeForScripts(List<PageSource> scripts, String name) {
        this.scripts = scripts;
        this.name = name;
    }

    @Override
    public void initialize() {
        webView = new WebView(OverlaySdk.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        WebScriptCaller caller = WebScriptCaller.getInstance();
        caller.loadJavascriptUrl(webView, name);
        for (PageSource script : scripts) {
            caller.invokeNamedScript(webView, script.getBaseUrl().toString());
        }
    }

    @Override
    public void release() {
        if (webView != null) {
            webView.destroy();
        }
        super.release();
    }
}
