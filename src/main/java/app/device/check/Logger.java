package app.device.check;

import android.util.Log;

import runtime.strings.StringDecryptor;

public final class Logger {

    public static void logError(String msg, Exception e) {

        // Logging happens only when an exception is given; a null e drops msg entirely.
        if (e != null) {
            Log.e(StringDecryptor.decryptString("c27cdc631235b6b0e036e1bd60e181dd"), msg, e);
        }
    }

    public static void logMessage(String msg) {
    }
}
