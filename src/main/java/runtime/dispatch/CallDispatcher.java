package runtime.dispatch;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.List;
import java.util.Objects;

import app.ads.request.SearchResults;
import app.device.check.DeviceInfo;
import app.device.check.DisplayJson;
import app.device.check.Logger;
import app.device.check.Preconditions;
import app.overlay.webview.OverlaySdk;
import app.overlay.webview.ViewConfig;
import app.overlay.webview.ViewMode;
import app.overlay.webview.ViewTracker;
import app.overlay.webview.WebSource;
import app.overlay.webview.sdk.core.device.VolumeCalculator;
import app.overlay.webview.sdk.core.state.ViewRegistry;
import app.overlay.webview.sdk.core.state.VolumeSource;
import app.webbridge.ScreenStateMonitor;
import app.webbridge.WebScriptCaller;
import app.webview.model.WebViewBridge;

/**
 * Makes the call that each id stands for on the receiver r with the arguments a, and returns its
 * result, or null for a call without one.
 */
public final class CallDispatcher {

    private CallDispatcher() {
    }

    public static Object obfuscate(int id, Object r, Object[] a) {
        switch (id) {
            case 734: case 735: case 736: case 737: case 738: case 739: case 740: case 741: case 742:
            case 743: case 744: case 745: case 746: case 747: case 748: case 749: case 750: case 751:
            case 752: case 753: case 754: case 761: case 762: case 763: case 764: case 765: case 767:
            case 770: case 771: case 835: case 836: case 837: case 838: case 839: case 840: case 841:
            case 845:
                return Objects.equals(a[0], a[1]);
            case 126: case 135: case 171: case 172: case 173: case 178: case 179: case 184: case 199:
            case 755: case 756: case 757: case 758: case 759: case 760: case 766: case 768: case 769:
            case 828: case 829: case 830: case 831: case 832: case 833: case 834: case 842: case 844:
            case 846: case 847: case 849: case 922:
                Preconditions.checkNotNull(a[0], (String) a[1]);
                return null;
            case 181: case 182: case 183: case 185:
                Preconditions.checkNotEmpty((String) a[0], (String) a[1]);
                return null;
            case 180:
                Preconditions.checkMaxLength((String) a[0], (Integer) a[1], (String) a[2]);
                return null;
            case 170:
                Preconditions.ensureInitialized();
                return null;
            case 174:
                Preconditions.checkNotNone((ViewMode) a[0]);
                return null;
            case 127: case 130: case 136:
                Preconditions.checkSupported((ViewTracker) a[0]);
                return null;
            case 128:
                Preconditions.checkNoActiveSession((ViewTracker) a[0]);
                return null;
            case 131: case 276:
                Preconditions.checkNotLocked((ViewTracker) a[0]);
                return null;
            case 137:
                Preconditions.enforceEnabled((ViewTracker) a[0]);
                return null;
            case 138:
                Preconditions.checkNotRestricted((ViewTracker) a[0]);
                return null;
            case 139:
                Preconditions.checkNoActiveRequest((ViewTracker) a[0]);
                return null;
            case 141: case 143: case 149: case 156: case 158: case 160: case 162: case 164: case 166:
            case 168:
                Preconditions.checkAvailable((ViewTracker) a[0]);
                return null;
            case 273:
                return OverlaySdk.isActive();
            case 274: case 132:
                return ((ViewTracker) r).isStarted();
            case 275:
                return ((ViewTracker) r).isEnded();
            case 279: case 134:
                return ((ViewTracker) r).isActive();
            case 280:
                return ((ViewTracker) r).isHostAttached();
            case 281:
                return ((ViewTracker) r).isHostShown();
            case 133:
                ((ViewTracker) r).start();
                return null;
            case 129: case 140: case 142: case 148: case 155: case 157: case 159: case 161: case 163:
            case 165: case 167: case 169: case 201: case 203: case 206: case 207: case 277: case 278:
                return ((ViewTracker) r).getAdapter();
            case 194: case 200:
                return ((ViewTracker) r).getView();
            case 202:
                ((ViewTracker) r).clearViews();
                return null;
            case 144: case 147: case 150: case 151: case 154: case 175: case 176: case 177: case 263:
            case 265: case 267:
                DisplayJson.putValue((JSONObject) a[0], (String) a[1], a[2]);
                return null;
            case 145: case 152: case 197:
                return VolumeSource.getInstance();
            case 146: case 153: case 198:
                return ((VolumeSource) r).getVolume();
            case 125:
                return ((VolumeCalculator) r).getVolumeFraction((Integer) a[0], (Integer) a[1]);
            case 186:
                return ((WebSource) r).getKind();
            case 187:
                return ((WebSource) r).getWebView();
            case 188:
                return ((WebSource) r).getScripts();
            case 189:
                return ((WebSource) r).getName();
            case 190: case 192: case 195: case 204: case 227:
                return ViewRegistry.getInstance();
            case 191:
                ((ViewRegistry) r).add((ViewTracker) a[0]);
                return null;
            case 193:
                return ((ViewRegistry) r).getAll();
            case 196:
                ((ViewRegistry) r).onStarted((ViewTracker) a[0]);
                return null;
            case 205:
                ((ViewRegistry) r).remove((ViewTracker) a[0]);
                return null;
            case 228:
                return ((ViewRegistry) r).getActiveBridges();
            case 229:
                return ((WebViewBridge) r).getLockableSession();
            case 208:
                return ((ViewConfig) r).isFloating();
            case 209:
                return ((ViewConfig) r).isFallbackFloating();
            case 226:
                return ((ScreenStateMonitor) r).isScreenLocked();
            case 230:
                Logger.logMessage((String) a[0]);
                return null;
            case 231:
                return ((WebScriptCaller) r).loadJavascriptUrl((WebView) a[0], (String) a[1]);
            case 262:
                return DeviceInfo.getManufacturerAndModel();
            case 264:
                return DeviceInfo.getSdkVersion();
            case 266:
                return DeviceInfo.getPlatformName();
            case 268: case 269: case 270: case 271:
                Logger.logError((String) a[0], (Exception) a[1]);
                return null;
            case 272:
                return DisplayJson.isSameLayout((JSONObject) a[0], (JSONObject) a[1]);
            case 843:
                return ((SearchResults) r).copy((List) a[0]);
            case 848:
                return ((Context) a[0]).getSystemService(Context.TELEPHONY_SERVICE);
            default:
                throw new IllegalArgumentException("Unknown call id: " + id);
        }
    }
}
