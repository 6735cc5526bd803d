/*
 * Drives an animation inside a web view by turning each public call into a command sent over a
 * WebViewBridge, which it obtains from the ViewTracker behind a ViewHost. The factory casts the
 * host, runs several dispatcher calls on the tracker, then binds the new controller to the
 * tracker's bridge. Every command method first passes the tracker to one dispatcher call, then
 * fetches the bridge through another. Plain commands send only a decrypted name, while setAlpha
 * and fadeTo validate their arguments and send a JSONObject payload that also carries the current
 * volume.
 */
package app.web.bridge.anim;

import org.json.JSONObject;

import app.overlay.webview.ViewHost;
import app.overlay.webview.ViewTracker;
import app.overlay.webview.sdk.core.state.VolumeSource;
import app.webview.model.WebViewBridge;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

/**
 * Animation Controller
 */
public final class AnimationController {

    /**
     * This is the only state: the factory sets it once, and every command uses it to look up the
     * bridge.
     */
    private final ViewTracker tracker;

    private AnimationController(ViewTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Creates a new animation Controller
     */
    public static AnimationController create(ViewHost host) {
        // The cast throws ClassCastException for any ViewHost that is not a ViewTracker, before
        // any dispatcher call runs.
        ViewTracker tracker = (ViewTracker) host;
        AnimationController controller = new AnimationController(tracker);
        CallDispatcher.obfuscate(135, null,
                new Object[]{host, StringDecryptor.decryptString(
                        "e0687bd8828a0c3c8e571bbb217d5706c3ac359a450f5c7c0cbc4141135e7b74")});
        CallDispatcher.obfuscate(136, null, new Object[]{tracker});
        CallDispatcher.obfuscate(137, null, new Object[]{tracker});
        CallDispatcher.obfuscate(138, null, new Object[]{tracker});
        CallDispatcher.obfuscate(139, null, new Object[]{tracker});
        // Binding comes after the setup calls on the tracker and before the controller is
        // returned, so a controller that reaches the caller is already bound to the bridge.
        WebViewBridge bridge = (WebViewBridge) CallDispatcher.obfuscate(140, tracker, null);
        bridge.bindController(controller);
        return controller;
    }

    /**
     * Accepts the closed range 0 to 1: 0 and 1 pass, while -0.1 or 1.5 throw before anything is
     * sent.
     */
    private void checkAlpha(float alpha) {
        if (alpha < 0 || alpha > 1) {
            throw new IllegalArgumentException(StringDecryptor.decryptString(
                    "6ed5635332e5d3eb473912e61e041a719b6c25f8d26e2a3d9ed75eb05cae9c14"));
        }
    }

    /**
     * Rejects zero and negative values, so fadeTo(0, 0.5f) throws while fadeTo(0.01f, 0.5f) passes
     * this check.
     */
    private void checkPositive(float duration) {
        if (duration <= 0) {
            throw new IllegalArgumentException(StringDecryptor.decryptString(
                    "e9ce52ef3f2522455f366277327116210c564b1f9ff385225b2df20643035e96"));
        }
    }

    /**
     * The payload-free commands (this one and pause through clear) share one shape: a dispatcher
     * call with the tracker, a bridge lookup from the tracker, then a command whose decrypted name
     * differs per method.
     */
    public void reset() {
        CallDispatcher.obfuscate(141, null, new Object[]{tracker});
        WebViewBridge bridge = (WebViewBridge) CallDispatcher.obfuscate(142, tracker, null);
        bridge.sendCommand(StringDecryptor.decryptString("96f2b12b85173c234c88ce277782fe96"));
    }

    public void setAlpha(float alpha) {
        // Validation runs first, so an alpha out of range throws before any dispatcher call or
        // bridge command.
        checkAlpha(alpha);

        CallDispatcher.obfuscate(143, null, new Object[]{tracker});

        JSONObject json = new JSONObject();
        CallDispatcher.obfuscate(144, null,
                new Object[]{json, StringDecryptor.decryptString(
                        "f668cdc799b8938d1e50c4deb8f87972af6afc5183c4247f23d36a8ee27d355e"),
                        alpha});

        // The volume source is looked up on every call, not kept in a field, so each payload
        // reflects the volume at that moment.
        VolumeSource volumeSource = (VolumeSource) CallDispatcher.obfuscate(145, null, null);
        // The volume at call time goes into the payload under the same key that fadeTo uses.
        float volume = (float) CallDispatcher.obfuscate(146, volumeSource, null);
        CallDispatcher.obfuscate(147, null, new Object[]{json,
                StringDecryptor.decryptString("e46245746c5ae34ff5fc4d7e6bac5ed2"), volume});

        // The bridge is also fetched per call, so the command goes to whichever bridge the tracker
        // returns now.
        WebViewBridge bridge = (WebViewBridge) CallDispatcher.obfuscate(148, tracker, null);
        bridge.sendCommandWithData(StringDecryptor.decryptString("49604b649b4768f636ad1e014ddf07c1"), json);
    }

    /**
     * Duration is checked before alpha, so fadeTo(-1, 2) reports the duration error. The payload
     * gets duration, alpha and volume in that order. The alpha and volume keys match those
     * setAlpha uses, but the payload goes out under a different command name.
     */
    public void fadeTo(float duration, float alpha) {
        checkPositive(duration);
        checkAlpha(alpha);

        CallDispatcher.obfuscate(149, null, new Object[]{tracker});

        JSONObject json = new JSONObject();
        CallDispatcher.obfuscate(150, null,
                new Object[]{json, StringDecryptor.decryptString("98f97a91ed0722a8d39676a79a176943"),
                        duration});
        CallDispatcher.obfuscate(151, null, new Object[]{json,
                StringDecryptor.decryptString(
                        "f668cdc799b8938d1e50c4deb8f87972af6afc5183c4247f23d36a8ee27d355e"),
                alpha});

        VolumeSource volumeSource = (VolumeSource) CallDispatcher.obfuscate(152, null, null);
        float volume = (float) CallDispatcher.obfuscate(153, volumeSource, null);
        CallDispatcher.obfuscate(154, null, new Object[]{json,
                StringDecryptor.decryptString("e46245746c5ae34ff5fc4d7e6bac5ed2"), volume});

        WebViewBridge bridge = (WebViewBridge) CallDispatcher.obfuscate(155, tracker, null);
        bridge.sendCommandWithData(StringDecryptor.decryptString("2ebdeb99380ac3a00af53769940f9d62"), json);
    }

    public void pause() {
        CallDispatcher.obfuscate(156, null, new Object[]{tracker});
        WebViewBridge bridge = (WebViewBridge) CallDispatcher.obfuscate(157, tracker, null);
        bridge.sendCommand(StringDecryptor.decryptString("717168e2475dc7c5a7e5fde46baaa43d"));
    }

    public void resume() {
        CallDispatcher.obfuscate(158, null, new Object[]{tracker});
        WebViewBridge bridge = (WebViewBridge) CallDispatcher.obfuscate(159, tracker, null);
        bridge.sendCommand(StringDecryptor.decryptString("6dd14d7722b5b12320618d4620fda42f"));
    }

    public void cancel() {
        CallDispatcher.obfuscate(160, null, new Object[]{tracker});
        WebViewBridge bridge = (WebViewBridge) CallDispatcher.obfuscate(161, tracker, null);
        bridge.sendCommand(StringDecryptor.decryptString("16a6fc81d9b2261f50b83fad50d73296"));
    }

    public void start() {
        CallDispatcher.obfuscate(162, null, new Object[]{tracker});
        WebViewBridge bridge = (WebViewBridge) CallDispatcher.obfuscate(163, tracker, null);
        bridge.sendCommand(StringDecryptor.decryptString("9a54916a51cba7d95135d538f85261e5"));
    }

    public void stop() {
        CallDispatcher.obfuscate(164, null, new Object[]{tracker});
        WebViewBridge bridge = (WebViewBridge) CallDispatcher.obfuscate(165, tracker, null);
        bridge.sendCommand(StringDecryptor.decryptString("97c7fe5dbe83f0e7630289e146002a41"));
    }

    public void finish() {
        CallDispatcher.obfuscate(166, null, new Object[]{tracker});
        WebViewBridge bridge = (WebViewBridge) CallDispatcher.obfuscate(167, tracker, null);
        bridge.sendCommand(StringDecryptor.decryptString("3ace04fc8980c4aefcbb4d12e0a00344"));
    }

    /**
     * The controller keeps no record of what it has sent, so calling any of these commands twice
     * sends the same command twice.
     */
    public void clear() {
        CallDispatcher.obfuscate(168, null, new Object[]{tracker});
        WebViewBridge bridge = (WebViewBridge) CallDispatcher.obfuscate(169, tracker, null);
        bridge.sendCommand(StringDecryptor.decryptString("9fca20777d03eed79611a0caa4dc6bd6"));
    }
}
