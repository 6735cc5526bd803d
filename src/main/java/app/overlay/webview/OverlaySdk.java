package app.overlay.webview;

import android.content.Context;

import app.device.check.DisplayJson;
import app.webbridge.ScreenStateMonitor;

/**
 * The library's start: an app activates it once before it creates any session.
 */
public final class OverlaySdk {

    private static Context context;
    private static boolean active;

    private OverlaySdk() {
    }

    public static void activate(Context appContext) {
        context = appContext.getApplicationContext();
        DisplayJson.initDisplay(context);
        ScreenStateMonitor.getInstance().setContext(context);
        active = true;
    }

    public static boolean isActive() {
        return active;
    }

    public static Context getContext() {
        return context;
    }
}
