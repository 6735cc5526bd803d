package app.network.info;

import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

/**
 * Reads the serving cell from a GSM cell location; -1 when there is none.
 */
public final class CellInfoHelper {

    private CellInfoHelper() {
    }

    public static int getCellId(TelephonyManager telephonyManager) {
        CellLocation location = telephonyManager.getCellLocation();
        return location instanceof GsmCellLocation ? ((GsmCellLocation) location).getCid() : -1;
    }

    public static int getLac(TelephonyManager telephonyManager) {
        CellLocation location = telephonyManager.getCellLocation();
        return location instanceof GsmCellLocation ? ((GsmCellLocation) location).getLac() : -1;
    }
}
