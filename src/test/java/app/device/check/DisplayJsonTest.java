/*
 * Checks with Robolectric that DeviceInfo reports build fields and a three-entry device JSON, and
 * that DisplayJson builds rectangle JSON converted from pixels by screen density. It also checks
 * that type, values, string lists and child rectangles attach to that JSON, and that isSameLayout
 * compares two trees down through their children. The comparison test builds every tree through
 * one helper, so each failing case differs from the reference tree in a single respect.
 */
package app.device.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DisplayJsonTest {

    // The code's hidden keys: x, y, width, height, type, string list, children.
    private static final String X = "e22d27ca7dae376d8157a17f5b685ba1";
    private static final String Y = "cf93fe5ad9d529d86f1f38a2b9cc4aed";
    private static final String WIDTH = "2781b65fe6d2ce93e33bc274c9deb837";
    private static final String HEIGHT = "802451d430f7c3d8f683076da66483e9";
    private static final String TYPE = "c7727063f71af821197cf4889122a9ed";
    private static final String LIST = "df2dadf244d42f68d7039c892e0ec605995ac165a960403b5884eadf8b0d10e0";
    private static final String CHILDREN = "ad3ce66e143da980a9e2a7864c45cb9c";

    @Test
    public void deviceInfoDescribesDevice() throws Exception {
        // The SDK version comes back as a string, so the int from Build is turned into one before
        // comparing.
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), DeviceInfo.getSdkVersion());
        String manufacturerAndModel = DeviceInfo.getManufacturerAndModel();
        // Only the prefix and suffix are checked, so whatever joins manufacturer and model is left
        // open.
        assertTrue(manufacturerAndModel.startsWith(Build.MANUFACTURER));
        assertTrue(manufacturerAndModel.endsWith(Build.MODEL));
        assertEquals("2b1fa950962ddc5d0e26a8e23ff75af9", DeviceInfo.getPlatformName());
        JSONObject json = DeviceInfo.toDeviceJson();
        // Exactly three entries are expected: the manufacturer-and-model string, the SDK version
        // and the platform name, each under its own key.
        assertEquals(3, json.length());
        assertEquals(manufacturerAndModel, json.getString("c0ea3b038d8f35746964eb575b42007e"));
        assertEquals(DeviceInfo.getSdkVersion(), json.getString("1f9d6735f0c34360294ae09ca81c63ec"));
        assertEquals(DeviceInfo.getPlatformName(), json.getString("f1faf7f89c4881390ce08cd45919f356"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void buildsViewTreeInDp() throws Exception {
        // Under the xhdpi qualifier the density is 2, so each pixel value is halved: 100, 50, 300
        // and 200 become 50, 25, 150 and 100.
        DisplayJson.initDisplay(RuntimeEnvironment.getApplication());
        JSONObject root = DisplayJson.buildRectJson(100, 50, 300, 200);
        assertEquals(50, root.getDouble(X), 0);
        assertEquals(25, root.getDouble(Y), 0);
        assertEquals(150, root.getDouble(WIDTH), 0);
        assertEquals(100, root.getDouble(HEIGHT), 0);
        DisplayJson.putType(root, "button");
        DisplayJson.putValue(root, "k", 7);
        DisplayJson.putStringList(root, Arrays.asList("a", "b"));
        DisplayJson.appendObject(root, DisplayJson.buildRectJson(0, 0, 2, 2));
        // This child's x of 2 px becomes 1 dp, which the check on the second child reads back.
        DisplayJson.appendObject(root, DisplayJson.buildRectJson(2, 2, 2, 2));
        assertEquals("button", root.getString(TYPE));
        assertEquals(7, root.getInt("k"));
        assertEquals(new JSONArray(Arrays.asList("a", "b")).toString(), root.getJSONArray(LIST).toString());
        // Children are appended in order to one array, so index 1 is the rectangle added second.
        assertEquals(2, root.getJSONArray(CHILDREN).length());
        assertEquals(1, root.getJSONArray(CHILDREN).getJSONObject(1).getDouble(X), 0);
        // The window manager's service name is hidden, so there is no real screen size to read.
        DisplayJson.putScreenSize(root);
        // putScreenSize overwrites the width and height the root already had, and with no readable
        // screen both end up 0.
        assertEquals(0, root.getDouble(WIDTH), 0);
        assertEquals(0, root.getDouble(HEIGHT), 0);
    }

    /**
     * Builds a 100 by 100 root with a type and string list, one 10 by 10 child, and a 1 by 1
     * grandchild at grandchildX, so a comparison has to reach two levels down.
     */
    private static JSONObject tree(int grandchildX, String type, String... list) {
        JSONObject root = DisplayJson.buildRectJson(0, 0, 100, 100);
        DisplayJson.putType(root, type);
        DisplayJson.putStringList(root, Arrays.asList(list));
        JSONObject child = DisplayJson.buildRectJson(0, 0, 10, 10);
        DisplayJson.appendObject(child, DisplayJson.buildRectJson(grandchildX, 1, 1, 1));
        DisplayJson.appendObject(root, child);
        return root;
    }

    @Test
    public void comparesLayouts() {
        assertTrue(DisplayJson.isSameLayout(tree(10, "v", "a", "b"), tree(10, "v", "a", "b")));
        // A null second tree never matches, even against a full tree.
        assertFalse(DisplayJson.isSameLayout(tree(10, "v", "a", "b"), null));
        JSONObject moved = tree(10, "v", "a", "b");
        // Overwriting the root's x, from 0 to 5, is enough to break equality.
        DisplayJson.putValue(moved, X, 5);
        assertFalse(DisplayJson.isSameLayout(tree(10, "v", "a", "b"), moved));
        assertFalse(DisplayJson.isSameLayout(tree(10, "v", "a", "b"), tree(10, "w", "a", "b")));
        // Order in the string list counts: a then b does not match b then a.
        assertFalse(DisplayJson.isSameLayout(tree(10, "v", "a", "b"), tree(10, "v", "b", "a")));
        JSONObject extraChild = tree(10, "v", "a", "b");
        DisplayJson.appendObject(extraChild, DisplayJson.buildRectJson(0, 0, 1, 1));
        // One extra child on the root makes the trees differ, even though the shared children
        // match.
        assertFalse(DisplayJson.isSameLayout(tree(10, "v", "a", "b"), extraChild));
        // Only the grandchild's x differs, 10 against 20, so the result depends on the comparison
        // recursing into children of children.
        assertFalse(DisplayJson.isSameLayout(tree(10, "v", "a", "b"), tree(20, "v", "a", "b")));
    }
}
