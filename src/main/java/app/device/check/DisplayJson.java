package app.device.check;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

/**
 * Utility class for building and comparing JSON representations of UI layouts.
 * <p>
 * This class provides:
 * <ul>
 *     <li>Helpers for creating and enriching JSON nodes with display metrics.</li>
 *     <li>Density-aware conversions from pixels to dp.</li>
 *     <li>Screen size calculation based on API level and layout data.</li>
 *     <li>Deep equality comparison of layout JSON structures (frames, types,
 *     string lists, and child hierarchies).</li>
 * </ul>
 * The {@link #isSameLayout(JSONObject, JSONObject)} method performs a full
 * structural comparison, ensuring frame bounds, view types, string lists,
 * and child nodes match.
 * </p>
 */
public class DisplayJson {
    /**
     * Index order is fixed, and every reader depends on it: 0 and 1 are x and y, 2 and 3 are width
     * and height.
     */
    private static String[] rectKeys = new String[] {StringDecryptor.decryptString("e22d27ca7dae376d8157a17f5b685ba1"),
            StringDecryptor.decryptString("cf93fe5ad9d529d86f1f38a2b9cc4aed"),
            StringDecryptor.decryptString("2781b65fe6d2ce93e33bc274c9deb837"),
            StringDecryptor.decryptString("802451d430f7c3d8f683076da66483e9")};

    /**
     * Set from system resources when the class loads; initDisplay replaces it with the density of
     * the given context.
     */
    static float density = Resources.getSystem().getDisplayMetrics().density;
    private static WindowManager windowManager;

    /**
     * Float division. For example, 300 px at density 2.0 gives 150 dp.
     */
    static float pxToDp(int px) {
        return px / density;
    }

    /**
     * Builds a JSON object describing a rectangle in density-independent pixels (dp).
     *
     * @param x      The x-coordinate in pixels.
     * @param y      The y-coordinate in pixels.
     * @param width  The width in pixels.
     * @param height The height in pixels.
     * @return A {@link JSONObject} with keys defined in {@code rectKeys}.
     */
    public static JSONObject buildRectJson(int x, int y, int width, int height) {
        JSONObject frame = new JSONObject();
        try {
            // JSONObject.put rejects NaN or infinite doubles with JSONException. The frame is then
            // returned holding only the keys written before the failure.
            frame.put(rectKeys[0], pxToDp(x));
            frame.put(rectKeys[1], pxToDp(y));
            frame.put(rectKeys[2], pxToDp(width));
            frame.put(rectKeys[3], pxToDp(height));
        } catch (JSONException e) {
            CallDispatcher.obfuscate(268, null,
                    new Object[]{StringDecryptor.decryptString("485b986eba5afc43c6c9aef0bed921df4a8a62d3ac5f3ce5714d293b7ac9fe1796ecc7680f78b15d333196a366bc2a20"),
                    e});
        }
        return frame;
    }

    /**
     * Initializes display metrics and window manager for layout calculations.
     *
     * @param context A valid {@link Context}, typically an Activity or Application.
     */
    public static void initDisplay(Context context) {
        // A null context leaves density and windowManager as they were. windowManager stays null
        // until a non-null context is given.
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
            windowManager = (WindowManager) context.getSystemService(StringDecryptor.decryptString("4e0e7f8d5e9f77e561b987bf232c1fa2"));
        }
    }

    /**
     * Puts the current screen width and height into the given JSON object.
     *
     * @param json The JSON object to enrich.
     */
    public static void putScreenSize(JSONObject json) {
        // The width and height go under the same keys as a frame's width and height, so they
        // overwrite any frame size already in json.
        ScreenSize screen = computeScreenSize(json);
        try {
            json.put(rectKeys[2], screen.width);
            json.put(rectKeys[3], screen.height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a type property to a JSON object.
     *
     * @param json The JSON object to enrich.
     * @param type The type value.
     */
    public static void putType(JSONObject json, String type) {
        try {
            json.put(StringDecryptor.decryptString("c7727063f71af821197cf4889122a9ed"), type);
        } catch (JSONException e) {
            CallDispatcher.obfuscate(269, null,
                    new Object[]{StringDecryptor.decryptString("59c635460d3fabecaa89cfd3584bb6ffd1f61514a1449e470a18a9cbb8bca788a1ed17dbeb8e1c522645213c3ebaa01d"),
                    e});
        }
    }

    /**
     * Adds a generic key-value pair to a JSON object.
     *
     * @param json  The JSON object to enrich.
     * @param key   The key to add.
     * @param value The value to add.
     */
    public static void putValue(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            CallDispatcher.obfuscate(270, null,
                    new Object[]{StringDecryptor.decryptString("0def42475c7a49604431fae32d45788b1558efd2458393dd379ace8705a788c45331106f7ae23e400d62ad709668d23f")
                    + key + StringDecryptor.decryptString("975504e54039f1933c044fe5916575d5"), e});
        }
    }

    /**
     * Adds a list of strings to the JSON object as a JSON array.
     *
     * @param json The JSON object to enrich.
     * @param tree The list of strings to add.
     */
    public static void putStringList(JSONObject json, List<String> tree) {
        JSONArray treeArr = new JSONArray();
        // A null list throws NullPointerException. An empty list still writes an empty array,
        // which stringListsEqual does not treat the same as a missing key.
        for (String node : tree) {
            treeArr.put(node);
        }
        try {
            json.put(StringDecryptor.decryptString("df2dadf244d42f68d7039c892e0ec605995ac165a960403b5884eadf8b0d10e0"),
                    treeArr);
        } catch (JSONException e) {
            CallDispatcher.obfuscate(271, null,
                    new Object[]{StringDecryptor.decryptString("59c635460d3fabecaa89cfd3584bb6ff2b26cc9159496057990ca5e0795f172266b7102c943d249f0bfdd64c96da8a6a"),
                    e});
        }
    }

    /**
     * Appends a child {@link JSONObject} to the child array of a parent JSON object.
     * If the child array does not exist, it will be created.
     *
     * @param parent The parent JSON object to which the child will be added.
     * @param child  The child JSON object to append.
     */
    public static void appendObject(JSONObject parent, JSONObject child) {
        try {
            // optJSONArray returns null when the key is absent or holds a non-array value, so in
            // both cases a new array replaces it.
            JSONArray children = parent.optJSONArray(StringDecryptor.decryptString("ad3ce66e143da980a9e2a7864c45cb9c"));
            if (children == null) {
                children = new JSONArray();
                parent.put(StringDecryptor.decryptString("ad3ce66e143da980a9e2a7864c45cb9c"), children);
            }
            children.put(child);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only lengths are compared. Equal lengths say nothing about matching contents.
     */
    private static boolean arrayLengthsEqual(JSONArray a1, JSONArray a2) {
        // both null → equal
        if (a1 == null && a2 == null) {
            return true;
        }
        // one null, one not → not equal
        if (a1 == null || a2 == null) {
            return false;
        }
        // both non-null → compare lengths
        return a1.length() == a2.length();
    }
    /** @return true if all rect values match */
    private static boolean rectsEqual(JSONObject a, JSONObject b) {
        for (String k : rectKeys) {
            // A key missing from either side reads as NaN, which never equals anything, so those
            // rects compare unequal.
            if (a.optDouble(k) != b.optDouble(k)) return false;
        }
        return true;
    }

    /** @return true if the type values match */
    private static boolean typesEqual(JSONObject a, JSONObject b) {
        // A missing type reads as "", so a missing type and an empty type compare equal.
        return a.optString(StringDecryptor.decryptString("c7727063f71af821197cf4889122a9ed"), "")
                .equals(b.optString(StringDecryptor.decryptString("c7727063f71af821197cf4889122a9ed"), ""));
    }

    private static boolean childrenEqual(JSONObject a, JSONObject b) {
        JSONArray ca = a.optJSONArray(StringDecryptor.decryptString("ad3ce66e143da980a9e2a7864c45cb9c"));
        JSONArray cb = b.optJSONArray(StringDecryptor.decryptString("ad3ce66e143da980a9e2a7864c45cb9c"));

        // both null => equal
        if (ca == null && cb == null) return true;
        // one null or lengths differ => not equal
        if (!arrayLengthsEqual(ca, cb)) return false;

        // compare each child pair
        for (int i = 0; i < ca.length(); i++) {
            // A non-object element reads as null in the dispatched comparison. The result is
            // unboxed, so a null return would throw NullPointerException.
            if (!(Boolean) CallDispatcher.obfuscate(272, null, new Object[]{ca.optJSONObject(i), cb.optJSONObject(i)})) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares two JSON views for structural equality.
     *
     * <p>Two views are considered equal if they have the same:
     * <ul>
     *   <li>Frame (rect values)</li>
     *   <li>Type</li>
     *   <li>String lists</li>
     *   <li>Child view hierarchy</li>
     * </ul>
     *
     * @param a The first JSON view representation.
     * @param b The second JSON view representation.
     * @return {@code true} if the two views are structurally the same; {@code false} otherwise.
     */
    public static boolean isSameLayout(@NonNull JSONObject a, @Nullable JSONObject b) {
        // both null → equal
        if (a == null && b == null) return true;
        // one null, one not → not equal
        if (a == null || b == null) return false;

        // Compare four aspects:
        // 1) rect geometry
        // 2) view type
        // 3) string lists
        // 4) children
        return rectsEqual(a, b)
                && typesEqual(a, b)
                && stringListsEqual(a, b)
                && childrenEqual(a, b);
    }

    /**
     * Helper to compare two string lists.
     * Returns true if both lists are missing, or if both exist and every element matches.
     */
    private static boolean stringListsEqual(JSONObject a, JSONObject b) {
        JSONArray ta = a.optJSONArray(StringDecryptor.decryptString("df2dadf244d42f68d7039c892e0ec605995ac165a960403b5884eadf8b0d10e0"));
        JSONArray tb = b.optJSONArray(StringDecryptor.decryptString("df2dadf244d42f68d7039c892e0ec605995ac165a960403b5884eadf8b0d10e0"));
        // both null => equal
        if (ta == null && tb == null) return true;
        // one null or lengths differ => not equal
        if (!arrayLengthsEqual(ta, tb)) return false;
        for (int i = 0; i < ta.length(); i++) {
            // Elements are compared in order, so the same strings in a different order do not
            // match.
            if (!ta.optString(i, "").equals(tb.optString(i, ""))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Computes the current screen size using platform-specific APIs.
     *
     * @param json The JSON object containing the child array.
     * @return A {@link ScreenSize} object with width/height in dp.
     * <p>
     * - On API 17+, uses the real display size from {@code windowManager}.
     * - On earlier versions, derives screen size from max bounds of children.
     */
    private static ScreenSize computeScreenSize(JSONObject json) {
        float width = 0;
        float height = 0;
        // Without a prior initDisplay, windowManager is null on API 17 and above, and the size
        // stays 0 by 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // New API to get screen size
            if (windowManager != null) {
                Point realSize = new Point(0, 0);
                windowManager.getDefaultDisplay().getRealSize(realSize);
                // getRealSize gives pixels, so the size is converted here. Child frames below are
                // already in dp from buildRectJson.
                width = pxToDp(realSize.x);
                height = pxToDp(realSize.y);
            }
        } else {
            // Calculate screen size from max width/height of children
            JSONArray childrenArr = json.optJSONArray(StringDecryptor.decryptString("ad3ce66e143da980a9e2a7864c45cb9c"));
            if (childrenArr != null) {
                int len = childrenArr.length();
                for (int i = 0; i < len; i++) {
                    JSONObject rectJson = childrenArr.optJSONObject(i);
                    if (rectJson != null) {
                        double x = rectJson.optDouble(rectKeys[0]);
                        double y = rectJson.optDouble(rectKeys[1]);
                        double w = rectJson.optDouble(rectKeys[2]);
                        double h = rectJson.optDouble(rectKeys[3]);
                        // The size is the farthest right and bottom edge over all children. For
                        // example, children (0,0,100,50) and (80,40,60,30) give 140 by 70.
                        // Math.max returns NaN if either argument is NaN, so a child missing a
                        // rect key makes that dimension NaN.
                        width = Math.max(width, (float) (x + w));
                        height = Math.max(height, (float) (y + h));
                    }
                }
            }
        }
        return new ScreenSize(width, height);
    }

    /**
     * Represents the calculated screen size in density-independent pixels (dp).
     */
    private static class ScreenSize {
        /**
         * Both values are in dp.
         */
        float width;
        float height;

        ScreenSize(float w, float h) {
            width = w;
            height = h;
        }
    }
}
