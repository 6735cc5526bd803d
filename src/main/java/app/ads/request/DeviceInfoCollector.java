/*
 * Builds an AdRequestInfo snapshot of the device from the app's Resources, TelephonyManager,
 * granted permissions, Build fields, an IdentityClient query, SharedState and a network-state
 * query. The constructor must run before collectInfo, because it calls SharedState.init with the
 * context, and collectInfo later reads SharedState.getInstance. collectInfo builds a fresh result
 * on each call and caches nothing, so repeated calls query every source again. Strings that cannot
 * be read become empty strings, while required values that come back null make Preconditions throw
 * before any AdRequestInfo is built.
 */
package app.ads.request;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.startapp.common.identity.IdentityClient;
import com.startapp.common.SharedState;

import java.util.List;
import java.util.Locale;

import app.network.info.CellInfoHelper;
import app.network.info.LocaleUtils;
import app.ads.request.info.NetworkStateFactory;
import app.network.info.PackageHelper;
import app.ads.request.info.PermissionChecker;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.device.check.Preconditions;

/**
 * Collects information about the device and its environment into an {@link AdRequestInfo}.
 */
public final class DeviceInfoCollector {
    private final Context context;
    private final TelephonyManager telephonyManager;

    public DeviceInfoCollector(@NotNull Context context, @NotNull TelephonyManager telephonyManager) {
        super();
        CallDispatcher.obfuscate(846, null,
                new Object[]{context, StringDecryptor.decryptString("67929ef467e678cc3f15dfaceb252ce4")});
        CallDispatcher.obfuscate(847, null,
                new Object[]{telephonyManager,
                StringDecryptor.decryptString("a77b433ddd3e1e680a88e53046fcd1cca1ed17dbeb8e1c522645213c3ebaa01d")});
        this.context = context;
        this.telephonyManager = telephonyManager;
        // Runs after both fields are set, so the shared state is ready before any collectInfo call
        // reads it through SharedState.getInstance.
        SharedState.init(this.context);
    }

    // When bit 2 of mask is set, the TelephonyManager is obtained from the context.
    public DeviceInfoCollector(Context context, TelephonyManager telephonyManager, int mask, DefaultConstructorMarker marker) {
        // Bits of mask other than 2 and the marker have no effect. When bit 2 is clear, the given
        // telephonyManager is passed on unchanged to the checking constructor.
        this(context, (mask & 2) != 0 ? (TelephonyManager) CallDispatcher.obfuscate(848, null, new Object[]{context}) : telephonyManager);
    }

    // True when the screen diagonal is larger than 6.5 inches.
    private final boolean isTablet() {
        // Reads the system Resources rather than the context's, so the size comes from the system
        // display metrics.
        Resources res = Resources.getSystem();
        CallDispatcher.obfuscate(849, null,
                new Object[]{res,
                StringDecryptor.decryptString("2cbce4bc07c1eece33d3f91ee94931e9ee056ebfb50dca73f534b542609c0d81")});
        DisplayMetrics dm = res.getDisplayMetrics();
        // Dividing the int pixel count by the float dpi gives inches without integer truncation.
        // For example, 1080 px at 420 xdpi is about 2.57 in and 2340 px at 420 ydpi is about 5.57
        // in, so the diagonal is about 6.14 in and the device is not a tablet.
        double x = dm.widthPixels / dm.xdpi;
        double y = dm.heightPixels / dm.ydpi;
        return Math.sqrt(x * x + y * y) > 6.5D;
    }

    @NotNull
    public final AdRequestInfo collectInfo() {
        List locations = CollectionsKt.emptyList();
        String latitude = "";
        String longitude = "";
        if (!locations.isEmpty()) {
            latitude = String.valueOf(((Location) CollectionsKt.first(locations)).getLatitude());
            longitude = String.valueOf(((Location) CollectionsKt.first(locations)).getLongitude());
        }

        // Each link of the chain from Resources to Configuration to Locale is null-checked before
        // the next one is read from it.
        Resources resources = this.context.getResources();
        Preconditions.checkNotNull(resources,
                StringDecryptor.decryptString("6713de573d7645f623e8b5f4ad79fd859f9c6d66ee34cac1850a5de53a6f2bc3"));
        Configuration configuration = resources.getConfiguration();
        Preconditions.checkNotNull(configuration,
                StringDecryptor.decryptString("6713de573d7645f623e8b5f4ad79fd85d68a728dd80a06f5260dfe293801ba6e"));
        Locale locale = LocaleUtils.getLocale(configuration);
        // The identity is queried again on every collectInfo call.
        IdentityClient.Result identity = IdentityClient.getInstance().query(this.context);
        Preconditions.checkNotNull(identity,
                StringDecryptor.decryptString("b0e05639ef770b8d52cbbda84ce104bcc7a7732eafdc4e7ed4f0df9cbfa1929b17fe46addf5716461ee8737e4c5d64b259b39f9adb5a13fc5aca8c00fdd5690c"));
        String identifier = identity.getId();
        int phoneType = this.telephonyManager.getPhoneType();
        String networkOperatorName;
        // Phone types none and CDMA leave the operator name empty. A null name is also turned
        // into the empty string.
        if (phoneType != TelephonyManager.PHONE_TYPE_NONE && phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
            networkOperatorName = this.telephonyManager.getNetworkOperatorName();
            if (networkOperatorName == null) {
                networkOperatorName = "";
            }
        } else {
            networkOperatorName = "";
        }

        // Any SIM state but ready gives empty operator fields. The state is read twice, so the two
        // fields can disagree if it changes between the reads.
        String simOperator = this.telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY?this.telephonyManager.getSimOperator():"";
        String simOperatorName = this.telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY?this.telephonyManager.getSimOperatorName():"";
        boolean hasLocationPermission;
        // Either one of the two permissions is enough. Without both, cell id and LAC stay empty
        // strings and CellInfoHelper is never called.
        if(!PermissionChecker.hasPermission(this.context, StringDecryptor.decryptString("0c12430fbf17a18c83ee855f73c947ae175cbdb87ac9b95d6056c55a9d22d4b9c06863e3fca322c0d9a1c51563dab685"))
                && !PermissionChecker.hasPermission(this.context, StringDecryptor.decryptString("0c12430fbf17a18c83ee855f73c947aefa0179d98cd353311f2cd61db3d33a5447cf5792c895c751d9f4490880c81ac6"))) {
            hasLocationPermission = false;
        } else {
            hasLocationPermission = true;
        }

        String cellId = hasLocationPermission?String.valueOf(CellInfoHelper.getCellId(this.telephonyManager)):"";
        String lac = hasLocationPermission?String.valueOf(CellInfoHelper.getLac(this.telephonyManager)):"";
        SharedState sharedState = SharedState.getInstance();
        Preconditions.checkNotNull(sharedState,
                StringDecryptor.decryptString("503699879db72c4b4126e8eeb8672a8c29af043dbe68c617949e8baeefc87852"));
        // This reads the SharedState that the constructor initialized with this context.
        String signalLevel = sharedState.getId();
        String userAgent = PackageHelper.INSTANCE.describe(this.context);
        // One of two fixed strings is chosen, depending on whether the computed screen diagonal
        // exceeds 6.5 inches.
        String screenType = isTablet() ? StringDecryptor.decryptString("3196d708bb9a3e89a870e58a17f02379")
                : StringDecryptor.decryptString("d55cbacd22636d6b52a6acd38ed5b017");
        String localeName = locale.toString();
        Preconditions.checkNotNull(localeName,
                StringDecryptor.decryptString("5977d2fdf03f010d00cb5c7a6c6c536a37523c7078af5e70e9b1dabab47b593c"));
        // Any null among these values throws here, before AdRequestInfo is built. signalLevel is
        // checked only after network info has been queried.
        Preconditions.checkNotNull(identifier, StringDecryptor.decryptString("787646d7cffcf7fd0f9939364572b197"));
        String model = Build.MODEL;
        Preconditions.checkNotNull(model, StringDecryptor.decryptString("c8faad88a44410b8e9f88fc83eb16488"));
        String manufacturer = Build.MANUFACTURER;
        Preconditions.checkNotNull(manufacturer,
                StringDecryptor.decryptString("495f847212c6aaded033d5cccc0fa0c65294dc49efeec4b1cb9acf3759e7f629"));
        String release = Build.VERSION.RELEASE;
        Preconditions.checkNotNull(release,
                StringDecryptor.decryptString("a857045fe0c4b3a706cfb2baad27aca43fff6ce99c831b765d2a7b15be0fd44a"));
        String packageName = this.context.getPackageName();
        Preconditions.checkNotNull(packageName,
                StringDecryptor.decryptString("0d1e462de91a2988cae87fa91185109dfdfa1f535bf6f5de1c2d6a00c3059910"));
        Preconditions.checkNotNull(simOperator, StringDecryptor.decryptString("c015804147ffb7f0ede75137ec288f8e"));
        Preconditions.checkNotNull(simOperatorName, StringDecryptor.decryptString("584e2dc57f2580b5f7aa4f9802fc2c28"));
        String networkInfo = NetworkStateFactory.createNetworkState(this.context).getInfo();
        Preconditions.checkNotNull(signalLevel, StringDecryptor.decryptString("19dedbafb9140f5628749b0d22468d26"));
        // All arguments are positional Strings, so they must follow the order of AdRequestInfo's
        // parameters. A swap would still compile but would put values in the wrong fields.
        return new AdRequestInfo(latitude, longitude, userAgent, localeName, identifier,
                StringDecryptor.decryptString("9c3eed352392bf6a67ad6bcf5dfde433"), String.valueOf(Build.VERSION.SDK_INT),
                model, manufacturer, release, packageName, networkOperatorName, simOperator, simOperatorName, cellId,
                lac, networkInfo, signalLevel, screenType, "1.0.16", "");
    }
}
