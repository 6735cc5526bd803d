package app.ads.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWebSettings;
import org.robolectric.shadows.SignalStrengthBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoCollectorTest {

    // The code's hidden labels for a phone and a tablet, and for a coarse location permission.
    private static final String PHONE = "d55cbacd22636d6b52a6acd38ed5b017";
    private static final String TABLET = "3196d708bb9a3e89a870e58a17f02379";
    private static final String LOCATION_PERMISSION =
            "0c12430fbf17a18c83ee855f73c947ae175cbdb87ac9b95d6056c55a9d22d4b9c06863e3fca322c0d9a1c51563dab685";

    private final Application app = RuntimeEnvironment.getApplication();
    private final TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
    private final ShadowTelephonyManager shadowTelephony = shadowOf(telephony);

    @Before
    public void readySim() {
        shadowTelephony.setSimState(TelephonyManager.SIM_STATE_READY);
        shadowTelephony.setSimOperator("00101");
        shadowTelephony.setSimOperatorName("Sim");
    }

    @Test
    public void collectInfoFillsRequestFromDevice() {
        shadowTelephony.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        shadowTelephony.setNetworkOperatorName("Carrier");
        shadowTelephony.setSignalStrength(SignalStrengthBuilder.newBuilder().build());
        ShadowWebSettings.setDefaultUserAgent("agent/1");
        NetworkInfo network = ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true);
        ReflectionHelpers.setField(network, "mTypeName", "WIFI");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);

        AdRequestInfo info = new DeviceInfoCollector(app, telephony).collectInfo();

        assertEquals("", info.getLatitude());
        assertEquals("agent/1", info.getUserAgent());
        assertEquals(app.getResources().getConfiguration().getLocales().get(0).toString(), info.getLocale());
        assertFalse(info.getAdvertisingId().isEmpty());
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), info.getOsVer());
        assertEquals(Build.MODEL, info.getDeviceModel());
        assertEquals(Build.MANUFACTURER, info.getDeviceManufacturer());
        assertEquals(app.getPackageName(), info.getPackageName());
        assertEquals("Carrier", info.getNetworkOperName());
        assertEquals("00101", info.getIsp());
        assertEquals("Sim", info.getIspName());
        assertEquals("", info.getCellId());
        assertEquals("WIFI", info.getNetworkType());
        assertEquals("0", info.getSignalLevel());
        assertEquals(PHONE, info.getDeviceType());
        assertEquals("1.0.16", info.getSdkVersion());
        // The advertising id is kept for the process.
        assertEquals(info.getAdvertisingId(), new DeviceInfoCollector(app, telephony).collectInfo().getAdvertisingId());
    }

    @Test
    public void collectInfoLeavesOutWhatTheDeviceDoesNotGive() {
        shadowTelephony.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        shadowTelephony.setNetworkOperatorName("Carrier");
        shadowTelephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);

        AdRequestInfo info = new DeviceInfoCollector(app, telephony).collectInfo();

        assertEquals("", info.getNetworkOperName());
        assertEquals("", info.getIsp());
        assertEquals("", info.getIspName());
        assertEquals("", info.getNetworkType());
        assertEquals("", info.getSignalLevel());
    }

    @Test
    public void collectInfoReadsCellWithLocationPermission() {
        GsmCellLocation cell = new GsmCellLocation();
        cell.setLacAndCid(12, 345);
        shadowTelephony.setCellLocation(cell);
        shadowOf(app).grantPermissions(LOCATION_PERMISSION);

        AdRequestInfo info = new DeviceInfoCollector(app, telephony).collectInfo();

        assertEquals("345", info.getCellId());
        assertEquals("12", info.getLocationAreaCode());
    }

    @Test
    public void collectInfoTellsTabletFromScreenSize() {
        RuntimeEnvironment.setQualifiers("w1280dp-h800dp-mdpi");
        assertEquals(TABLET, new DeviceInfoCollector(app, telephony).collectInfo().getDeviceType());
    }

    @Test
    public void defaultsConstructorTakesTelephonyFromContext() {
        assertEquals(Build.MODEL, new DeviceInfoCollector(app, null, 2, null).collectInfo().getDeviceModel());
        assertThrows(IllegalArgumentException.class, () -> new DeviceInfoCollector(app, null, 0, null));
    }

    @Test
    public void crashHandlerForwardsToReporter() {
        Object[] seen = new Object[2];
        Thread thread = new Thread(() -> { });
        RuntimeException error = new RuntimeException("boom");
        new CrashHandler((t, e) -> {
            seen[0] = t;
            seen[1] = e;
            return seen;
        }).uncaughtException(thread, error);
        assertSame(thread, seen[0]);
        assertSame(error, seen[1]);
    }
}
