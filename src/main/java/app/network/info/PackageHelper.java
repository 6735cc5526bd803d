package app.network.info;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * Describes the client to ad servers: the device's default web user agent.
 */
public final class PackageHelper {

    public static final PackageHelper INSTANCE = new PackageHelper();

    private PackageHelper() {
    }

    public String describe(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }
}
