/*
 * Binds a controller to one tracker. create runs dispatched checks on the host and registers the
 * new controller with the tracker's bridge. start runs further dispatched calls and, when a
 * condition holds, disposes the tracker.
 */
package app.overlay.webview;

import app.webview.model.WebViewBridge;
import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public final class WebSessionController {
    private final ViewTracker session;

    private WebSessionController(ViewTracker session) {
        this.session = session;
    }

    public static WebSessionController create(ViewHost host) {
        // The cast means any ViewHost that is not a ViewTracker fails here with
        // ClassCastException.
        ViewTracker session = (ViewTracker) host;
        CallDispatcher.obfuscate(126, null, new Object[]{host, StringDecryptor.decryptString("e0687bd8828a0c3c8e571bbb217d5706c3ac359a450f5c7c0cbc4141135e7b74")});
        CallDispatcher.obfuscate(127, null, new Object[]{session});
        CallDispatcher.obfuscate(128, null, new Object[]{session});
        WebSessionController controller = new WebSessionController(session);
        ((WebViewBridge) CallDispatcher.obfuscate(129, session, null)).setController(controller);

        return controller;
    }

    public void start() {
        CallDispatcher.obfuscate(130, null, new Object[]{session});
        CallDispatcher.obfuscate(131, null, new Object[]{session});
        // When the dispatched condition is false, one more call is made and any Exception it
        // throws is swallowed, so start still goes on to the dispose check.
        if (!(Boolean) CallDispatcher.obfuscate(132, session, null)) {
            try {
                CallDispatcher.obfuscate(133, session, null);
            } catch (Exception ignored) {}
        }
        if ((Boolean) CallDispatcher.obfuscate(134, session, null)) {
            session.dispose();
        }
    }
}
