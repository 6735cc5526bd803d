/*
 * Abstract host for a view with start, finish, setView and addView. Its factory returns a
 * ViewTracker built from the given config and web source, after three dispatcher calls that
 * receive nothing, the config, and the source.
 */
package app.overlay.webview;

import android.view.View;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public abstract class ViewHost {

    public static ViewHost create(ViewConfig config, WebSource source) {
        CallDispatcher.obfuscate(170, null, null);
        CallDispatcher.obfuscate(171, null, new Object[]{config,
                StringDecryptor.decryptString(
                        "7d7fd31380ef8f9bc0f352e5320fda3a5c876ab17a9e8c2f17aa9a64c91277bd")});
        CallDispatcher.obfuscate(172, null, new Object[]{source,
                StringDecryptor.decryptString(
                        "9a14aff1bfa5fe765ce7297af06f4c1d8e2e0c8ad0c75b97c37fd681f18fc235")});
        // AnimationController.create casts its host to ViewTracker, so it depends on hosts coming
        // from this factory.
        return new ViewTracker(config, source);
    }

    public abstract void start();
    public abstract void finish();
    public abstract void setView(View view);
    public abstract void addView(View view);
}
