package app.overlay.webview.sdk.core.bridge;

import android.webkit.WebView;

import app.webview.model.WebViewBridge;

/**
 * A session in a WebView that the app gives.
 */
public final class WebViewBridgeForView extends WebViewBridge {

    public WebViewBridgeForView(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void initialize() {
        webView.getSettings().setJavaScriptEnabled(true);
    }
}
