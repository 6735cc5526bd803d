/*
 * Stand-in for an outside library's shared device state, which cannot be had here. Its id is the
 * level (0 to 4) of the phone's current signal strength, empty when that is unknown.
 */
package com.startapp.common;

import android.content.Context;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

public final class SharedState {

    private static SharedState instance;

    private final Context context;

    private SharedState(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new SharedState(context.getApplicationContext());
    }

    public static SharedState getInstance() {
        return instance;
    }

    public String getId() {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        SignalStrength strength = manager != null ? manager.getSignalStrength() : null;
        return strength != null ? String.valueOf(strength.getLevel()) : "";
    }
}
