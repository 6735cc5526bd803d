package app.webview.model;

import android.webkit.WebView;

import org.json.JSONObject;

import app.device.check.DeviceInfo;
import app.device.check.DisplayJson;
import app.overlay.webview.KeyValuePair;
import app.overlay.webview.ViewConfig;
import app.overlay.webview.ViewTracker;
import app.overlay.webview.WebSessionController;
import app.overlay.webview.WebSource;
import app.web.bridge.anim.AnimationController;
import app.webbridge.WebScriptCaller;
import app.webbridge.core.core.core.session.LockableSession;

/**
 * One session's side of the page: each event becomes one script call on the session's WebView.
 */
public abstract class WebViewBridge {

    protected WebView webView;
    private String sessionId;
    private WebSessionController controller;
    private AnimationController animationController;

    public abstract void initialize();

    public void setController(WebSessionController controller) {
        this.controller = controller;
    }

    public WebSessionController getCurrentSession() {
        return controller;
    }

    public void bindController(AnimationController animationController) {
        this.animationController = animationController;
    }

    public AnimationController getCurrentRequest() {
        return animationController;
    }

    public void setHost(ViewConfig host) {
        WebScriptCaller.getInstance().callWithObject(webView, host.toJson());
    }

    public void setVolume(float volume) {
        WebScriptCaller.getInstance().callWithFloat(webView, volume);
    }

    public void startSession(ViewTracker tracker, WebSource source) {
        sessionId = tracker.getSessionId();
        KeyValuePair key = source.getKey();
        JSONObject context = new JSONObject();
        DisplayJson.putValue(context, "name", key.getName());
        DisplayJson.putValue(context, "value", key.getValue());
        DisplayJson.putValue(context, "baseUrl", source.getBaseUrl());
        WebScriptCaller.getInstance().callWithTwoJson(webView, sessionId, DeviceInfo.toDeviceJson(), context);
    }

    public void onViewChanged() {
        WebScriptCaller.getInstance().callScript(webView);
    }

    public void onDispose() {
        WebScriptCaller.getInstance().triggerEvent(webView);
    }

    public void onFinish() {
        WebScriptCaller.getInstance().dispatchMessage(webView, sessionId);
    }

    public void sendCommand(String command) {
        WebScriptCaller.getInstance().callWithJson(webView, command, null);
    }

    public void sendCommandWithData(String command, JSONObject data) {
        WebScriptCaller.getInstance().callWithJson(webView, command, data);
    }

    public LockableSession getLockableSession() {
        return locked -> WebScriptCaller.getInstance().notifyState(webView, String.valueOf(locked));
    }

    public void release() {
        webView = null;
    }
}
