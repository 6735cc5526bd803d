package app.device.check;

import android.os.Build;

import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

/**
 * Collects static information about the current Android device.
 * <p>
 * This class provides helpers to build a JSON representation of device metadata,
 * retrieve the SDK version and platform name, and produce a combined
 * manufacturer plus model string.
 * </p>
 */
public final class DeviceInfo {

    /**
     * Returns the Android SDK version of the current device as a string.
     *
     * @return The SDK version code (e.g., "30" for Android 11).
     */
    public static String getSdkVersion() {
        // Build.VERSION.SDK_INT is the API level of the running device, not the level the app was
        // built against.
        return Integer.toString(Build.VERSION.SDK_INT);
    }

    /**
     * Returns the device manufacturer and model joined by a separator.
     *
     * @return The manufacturer and model of the device.
     */
    public static String getManufacturerAndModel() {
        // If either Build field is null, string concatenation writes the text "null" in its place.
        return Build.MANUFACTURER + StringDecryptor.decryptString("67ca279b6ade3a5ab23462359a1c2ac4") + Build.MODEL;
    }

    /**
     * Returns the platform name of the device.
     *
     * @return The platform name.
     */
    public static String getPlatformName() {
        return StringDecryptor.decryptString("2b1fa950962ddc5d0e26a8e23ff75af9");
    }

    /**
     * Builds a JSON object containing core device metadata.
     *
     * @return The JSON object with device information.
     */
    public static JSONObject toDeviceJson() {
        // Each value is fetched by its own dispatched call before being handed, with the JSON
        // object and key, to the put call. The three pairs are written in a fixed order into the
        // same object.
        JSONObject json = new JSONObject();
        CallDispatcher.obfuscate(263, null,
                new Object[]{json, StringDecryptor.decryptString("c0ea3b038d8f35746964eb575b42007e"),
                CallDispatcher.obfuscate(262, null, null)});
        CallDispatcher.obfuscate(265, null,
                new Object[]{json, StringDecryptor.decryptString("1f9d6735f0c34360294ae09ca81c63ec"),
                CallDispatcher.obfuscate(264, null, null)});
        CallDispatcher.obfuscate(267, null,
                new Object[]{json, StringDecryptor.decryptString("f1faf7f89c4881390ce08cd45919f356"),
                CallDispatcher.obfuscate(266, null, null)});
        // The object is returned even if a put call did not add its key.
        return json;
    }
}
