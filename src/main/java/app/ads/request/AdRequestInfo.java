/*
 * Holds 21 strings describing one ad request: location, user agent, locale, advertising id, OS,
 * device, app package, network and cell data, device type, SDK version and publisher id. The
 * constructor and copy pass every argument to Preconditions.checkNotNull before storing it.
 * copyWithDefaults uses a bitmask to choose, field by field, between an existing instance's value
 * and a supplied one, then builds the result through copy. equals compares the 21 values pair by
 * pair through CallDispatcher, and hashCode folds them with a multiplier of 31. publisherId is the
 * only one of the 21 constructor-set fields that can change afterwards, through setPublisherId.
 */
package app.ads.request;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

import app.device.check.Preconditions;

/**
 * The 21 core fields keep one fixed order throughout the class. That order is the constructor's
 * parameter order, the numbering of component1 to component21, the bit order in copyWithDefaults,
 * and the order used by equals, hashCode and toString. A field added or moved must be changed in
 * all of these places together.
 */
public final class AdRequestInfo {
    /**
     * Coordinates are kept as text exactly as passed in. No parsing, range check or numeric format
     * is applied anywhere in this class.
     */
    private final String latitude;
    private final String longitude;
    private final String userAgent;
    private final String locale;
    private final String advertisingId;
    private final String osId;
    private final String osVer;
    private final String deviceModel;
    private final String deviceManufacturer;
    private final String deviceVersion;
    private final String packageName;
    private final String networkOperName;
    private final String isp;
    private final String ispName;
    private final String cellId;
    private final String locationAreaCode;
    private final String networkType;
    private final String signalLevel;
    private final String deviceType;
    private final String sdkVersion;
    /**
     * Not final, unlike the other 20 core fields, because setPublisherId replaces it after
     * construction. Because equals and hashCode read it, changing it changes how the instance
     * compares and hashes.
     */
    private String publisherId;
    // Not read anywhere in this class.
    private String latitudeAlt;
    @NotNull
    private String latitudeSpare;
    private String latitudeExtra;
    private String longitudeAlt;
    @NotNull
    private String longitudeSpare;
    private String longitudeExtra;
    private String longitudeBackup;
    private String userAgentAlt;
    @NotNull
    private String userAgentSpare;
    private String localeAlt;
    @NotNull
    private String localeSpare;
    private String advertisingIdAlt;
    @NotNull
    private String advertisingIdSpare;
    private String advertisingIdExtra;
    private String advertisingIdBackup;
    @NotNull
    private String osIdAlt;
    @NotNull
    private String osVerAlt;
    private String deviceModelAlt;
    @NotNull
    private String deviceModelSpare;
    private String deviceManufacturerAlt;
    @NotNull
    private String deviceManufacturerSpare;
    private String deviceManufacturerExtra;
    private String deviceVersionAlt;
    @NotNull
    private String deviceVersionSpare;
    private String deviceVersionExtra;
    private String deviceVersionBackup;
    @NotNull
    private String packageNameAlt;
    @NotNull
    private String networkOperNameAlt;
    private String ispAlt;
    @NotNull
    private String ispSpare;
    private String ispExtra;
    @NotNull
    private String ispNameAlt;
    private String cellIdAlt;
    @NotNull
    private String cellIdSpare;
    private String cellIdExtra;
    private String locationAreaCodeAlt;
    @NotNull
    private String locationAreaCodeSpare;
    @NotNull
    private String networkTypeAlt;
    private String signalLevelAlt;
    @NotNull
    private String signalLevelSpare;
    private String deviceTypeAlt;
    @NotNull
    private String deviceTypeSpare;
    private String deviceTypeExtra;
    private String sdkVersionAlt;
    @NotNull
    private String sdkVersionSpare;
    private String sdkVersionExtra;
    private String publisherIdAlt;
    @NotNull
    private String publisherIdSpare;
    private String publisherIdExtra;
    private String publisherIdBackup;

    /**
     * The parameter order here is the positional contract that copy, copyWithDefaults and the
     * componentN accessors rely on. Swapping two parameters of the same String type would still
     * compile but would silently store values in the wrong fields.
     */
    public AdRequestInfo(@NotNull String latitude, @NotNull String longitude, @NotNull String userAgent, @NotNull String locale,
            @NotNull String advertisingId, @NotNull String osId, @NotNull String osVer, @NotNull String deviceModel,
            @NotNull String deviceManufacturer, @NotNull String deviceVersion, @NotNull String packageName, @NotNull String networkOperName,
            @NotNull String isp, @NotNull String ispName, @NotNull String cellId, @NotNull String locationAreaCode,
            @NotNull String networkType, @NotNull String signalLevel, @NotNull String deviceType, @NotNull String sdkVersion,
            @NotNull String publisherId) {
        // Each of the 21 checks runs first, in parameter order, and gets its own message from
        // StringDecryptor.decryptString. copy reuses the same message literals, so each parameter
        // keeps one message wherever it is checked.
        Preconditions.checkNotNull(latitude, StringDecryptor.decryptString("28898eaa034180e833786585a34eebc5"));
        Preconditions.checkNotNull(longitude, StringDecryptor.decryptString("e4af2bf08aa2652d6cdab9eb576ca6ba"));
        Preconditions.checkNotNull(userAgent, StringDecryptor.decryptString("ad44e91281f69cf1005a65660c022914"));
        Preconditions.checkNotNull(locale, StringDecryptor.decryptString("ed60099cb3c2c48517077d87fdfdfa56"));
        Preconditions.checkNotNull(advertisingId, StringDecryptor.decryptString("787646d7cffcf7fd0f9939364572b197"));
        Preconditions.checkNotNull(osId, StringDecryptor.decryptString("e4f7b99998dd024e67cb5c38ec8f76cc"));
        Preconditions.checkNotNull(osVer, StringDecryptor.decryptString("61f1bbed45af3b68e6333986a7025634"));
        Preconditions.checkNotNull(deviceModel, StringDecryptor.decryptString("caf3a64308bdddd1081666c69e9f6a49"));
        Preconditions.checkNotNull(deviceManufacturer, StringDecryptor.decryptString("2920159dd78b3f5bd4d1d02500990c9c8b319ac8179f160caf8280bb0da1cdfb"));
        Preconditions.checkNotNull(deviceVersion, StringDecryptor.decryptString("fb2834c39c78496c76058d1cbdafef44"));
        Preconditions.checkNotNull(packageName, StringDecryptor.decryptString("9df36cfd56f72c3bc07935c54f23813c"));
        Preconditions.checkNotNull(networkOperName, StringDecryptor.decryptString("8b8629875a19f028c31cabe899d59aad"));
        Preconditions.checkNotNull(isp, StringDecryptor.decryptString("105d93b8f5ef08dba961b8771857afda"));
        Preconditions.checkNotNull(ispName, StringDecryptor.decryptString("0ab676f7d6f1d0c57943860b1da93ba2"));
        Preconditions.checkNotNull(cellId, StringDecryptor.decryptString("f92457140fea414312af0606a926688d"));
        Preconditions.checkNotNull(locationAreaCode, StringDecryptor.decryptString("b215015e5a433d1be91f22cdc0a48312a1ed17dbeb8e1c522645213c3ebaa01d"));
        Preconditions.checkNotNull(networkType, StringDecryptor.decryptString("980deeb0f4988dca7bfadd39f66391cf"));
        Preconditions.checkNotNull(signalLevel, StringDecryptor.decryptString("19dedbafb9140f5628749b0d22468d26"));
        Preconditions.checkNotNull(deviceType, StringDecryptor.decryptString("c0ea3b038d8f35746964eb575b42007e"));
        Preconditions.checkNotNull(sdkVersion, StringDecryptor.decryptString("7072ba33b5e3c854e25f2c73dad1bc6b"));
        Preconditions.checkNotNull(publisherId, StringDecryptor.decryptString("1052dae1cbbfbd3c5b640e3266d52631"));

        // The fields are assigned only after all 21 checks have been made, so no field is stored
        // before every argument has gone through Preconditions.checkNotNull.
        this.latitude = latitude;
        this.longitude = longitude;
        this.userAgent = userAgent;
        this.locale = locale;
        this.advertisingId = advertisingId;
        this.osId = osId;
        this.osVer = osVer;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceVersion = deviceVersion;
        this.packageName = packageName;
        this.networkOperName = networkOperName;
        this.isp = isp;
        this.ispName = ispName;
        this.cellId = cellId;
        this.locationAreaCode = locationAreaCode;
        this.networkType = networkType;
        this.signalLevel = signalLevel;
        this.deviceType = deviceType;
        this.sdkVersion = sdkVersion;
        this.publisherId = publisherId;
    }

    /**
     * Bit i of flag, counting from 0, stands for the (i+1)th field in constructor order. A set bit
     * keeps the value already held by adRequestInfo; a clear bit takes the matching argument. For
     * example, flag 5 (bits 0 and 2) keeps latitude and userAgent from the source and takes the
     * other 19 from the arguments. Flag 2097151 (all 21 low bits set) keeps every field, so the
     * result equals the source. Bits above bit 20 are never tested, and marker is never read.
     * adRequestInfo must be non-null because its fields and its copy method are used.
     */
    @NotNull
    public static AdRequestInfo copyWithDefaults(AdRequestInfo adRequestInfo, String latitude, String longitude, String userAgent, String locale,
            String advertisingId, String osId, String osVer, String deviceModel, String deviceManufacturer, String deviceVersion,
            String packageName, String networkOperName, String isp, String ispName, String cellId, String locationAreaCode,
            String networkType, String signalLevel, String deviceType, String sdkVersion, String publisherId, int flag, Object marker) {
        // Routing through copy, not the constructor, means each chosen value, including any
        // argument that was not overridden, goes through copy's not-null checks. The source
        // instance itself is never modified.
        return adRequestInfo.copy(
                (flag & 1) != 0 ? adRequestInfo.latitude : latitude,
                (flag & 2) != 0 ? adRequestInfo.longitude : longitude,
                (flag & 4) != 0 ? adRequestInfo.userAgent : userAgent,
                (flag & 8) != 0 ? adRequestInfo.locale : locale,
                (flag & 16) != 0 ? adRequestInfo.advertisingId : advertisingId,
                (flag & 32) != 0 ? adRequestInfo.osId : osId,
                (flag & 64) != 0 ? adRequestInfo.osVer : osVer,
                (flag & 128) != 0 ? adRequestInfo.deviceModel : deviceModel,
                (flag & 256) != 0 ? adRequestInfo.deviceManufacturer : deviceManufacturer,
                (flag & 512) != 0 ? adRequestInfo.deviceVersion : deviceVersion,
                (flag & 1024) != 0 ? adRequestInfo.packageName : packageName,
                (flag & 2048) != 0 ? adRequestInfo.networkOperName : networkOperName,
                (flag & 4096) != 0 ? adRequestInfo.isp : isp,
                (flag & 8192) != 0 ? adRequestInfo.ispName : ispName,
                (flag & 16384) != 0 ? adRequestInfo.cellId : cellId,
                (flag & 32768) != 0 ? adRequestInfo.locationAreaCode : locationAreaCode,
                (flag & 65536) != 0 ? adRequestInfo.networkType : networkType,
                (flag & 131072) != 0 ? adRequestInfo.signalLevel : signalLevel,
                (flag & 262144) != 0 ? adRequestInfo.deviceType : deviceType,
                (flag & 524288) != 0 ? adRequestInfo.sdkVersion : sdkVersion,
                (flag & 1048576) != 0 ? adRequestInfo.publisherId : publisherId
        );
    }

    /**
     * component1 to component21 return the 21 core fields by position in constructor order. Each
     * returns the same value as the named getter for that field, so component1 and getLatitude
     * always agree.
     */
    @NotNull
    public final String component1() {
        return this.latitude;
    }

    @NotNull
    public final String component2() {
        return this.longitude;
    }

    @NotNull
    public final String component3() {
        return this.userAgent;
    }

    @NotNull
    public final String component4() {
        return this.locale;
    }

    @NotNull
    public final String component5() {
        return this.advertisingId;
    }

    @NotNull
    public final String component6() {
        // Position 6 follows constructor order, so it returns osId even though osId is not sixth
        // in alphabetical getter order.
        return this.osId;
    }

    @NotNull
    public final String component7() {
        return this.osVer;
    }

    @NotNull
    public final String component8() {
        return this.deviceModel;
    }

    @NotNull
    public final String component9() {
        return this.deviceManufacturer;
    }

    @NotNull
    public final String component10() {
        return this.deviceVersion;
    }

    @NotNull
    public final String component11() {
        return this.packageName;
    }

    @NotNull
    public final String component12() {
        return this.networkOperName;
    }

    @NotNull
    public final String component13() {
        return this.isp;
    }

    @NotNull
    public final String component14() {
        return this.ispName;
    }

    @NotNull
    public final String component15() {
        return this.cellId;
    }

    @NotNull
    public final String component16() {
        return this.locationAreaCode;
    }

    @NotNull
    public final String component17() {
        return this.networkType;
    }

    @NotNull
    public final String component18() {
        return this.signalLevel;
    }

    @NotNull
    public final String component19() {
        return this.deviceType;
    }

    @NotNull
    public final String component20() {
        return this.sdkVersion;
    }

    /**
     * Returns the current publisherId, which may differ from the value passed to the constructor
     * if setPublisherId has been called since.
     */
    @NotNull
    public final String component21() {
        return this.publisherId;
    }

    /**
     * Builds a new instance only from the arguments; none of the receiver's fields are read, so
     * the receiver is not a template here. To carry over some fields, use copyWithDefaults with
     * the matching bits set.
     */
    @NotNull
    public final AdRequestInfo copy(@NotNull String latitude, @NotNull String longitude, @NotNull String userAgent, @NotNull String locale, @NotNull String advertisingId,
            @NotNull String osId, @NotNull String osVer, @NotNull String deviceModel, @NotNull String deviceManufacturer, @NotNull String deviceVersion,
            @NotNull String packageName, @NotNull String networkOperName, @NotNull String isp, @NotNull String ispName, @NotNull String cellId,
            @NotNull String locationAreaCode, @NotNull String networkType, @NotNull String signalLevel, @NotNull String deviceType, @NotNull String sdkVersion,
            @NotNull String publisherId) {
        // These checks use the same per-parameter messages as the constructor. The constructor
        // then runs its own checks again on the same values.
        Preconditions.checkNotNull(latitude, StringDecryptor.decryptString("28898eaa034180e833786585a34eebc5"));
        Preconditions.checkNotNull(longitude, StringDecryptor.decryptString("e4af2bf08aa2652d6cdab9eb576ca6ba"));
        Preconditions.checkNotNull(userAgent, StringDecryptor.decryptString("ad44e91281f69cf1005a65660c022914"));
        Preconditions.checkNotNull(locale, StringDecryptor.decryptString("ed60099cb3c2c48517077d87fdfdfa56"));
        Preconditions.checkNotNull(advertisingId, StringDecryptor.decryptString("787646d7cffcf7fd0f9939364572b197"));
        Preconditions.checkNotNull(osId, StringDecryptor.decryptString("e4f7b99998dd024e67cb5c38ec8f76cc"));
        Preconditions.checkNotNull(osVer, StringDecryptor.decryptString("61f1bbed45af3b68e6333986a7025634"));
        Preconditions.checkNotNull(deviceModel, StringDecryptor.decryptString("caf3a64308bdddd1081666c69e9f6a49"));
        Preconditions.checkNotNull(deviceManufacturer, StringDecryptor.decryptString("2920159dd78b3f5bd4d1d02500990c9c8b319ac8179f160caf8280bb0da1cdfb"));
        Preconditions.checkNotNull(deviceVersion, StringDecryptor.decryptString("fb2834c39c78496c76058d1cbdafef44"));
        Preconditions.checkNotNull(packageName, StringDecryptor.decryptString("9df36cfd56f72c3bc07935c54f23813c"));
        Preconditions.checkNotNull(networkOperName, StringDecryptor.decryptString("8b8629875a19f028c31cabe899d59aad"));
        Preconditions.checkNotNull(isp, StringDecryptor.decryptString("105d93b8f5ef08dba961b8771857afda"));
        Preconditions.checkNotNull(ispName, StringDecryptor.decryptString("0ab676f7d6f1d0c57943860b1da93ba2"));
        Preconditions.checkNotNull(cellId, StringDecryptor.decryptString("f92457140fea414312af0606a926688d"));
        Preconditions.checkNotNull(locationAreaCode, StringDecryptor.decryptString("b215015e5a433d1be91f22cdc0a48312a1ed17dbeb8e1c522645213c3ebaa01d"));
        Preconditions.checkNotNull(networkType, StringDecryptor.decryptString("980deeb0f4988dca7bfadd39f66391cf"));
        Preconditions.checkNotNull(signalLevel, StringDecryptor.decryptString("19dedbafb9140f5628749b0d22468d26"));
        Preconditions.checkNotNull(deviceType, StringDecryptor.decryptString("c0ea3b038d8f35746964eb575b42007e"));
        Preconditions.checkNotNull(sdkVersion, StringDecryptor.decryptString("7072ba33b5e3c854e25f2c73dad1bc6b"));
        Preconditions.checkNotNull(publisherId, StringDecryptor.decryptString("1052dae1cbbfbd3c5b640e3266d52631"));
        // Returns a separate instance; later setPublisherId calls on either object do not affect
        // the other.
        return new AdRequestInfo(latitude, longitude, userAgent, locale, advertisingId, osId, osVer, deviceModel, deviceManufacturer, deviceVersion, packageName,
                networkOperName, isp, ispName, cellId, locationAreaCode, networkType, signalLevel, deviceType, sdkVersion, publisherId);
    }

    /**
     * The result comes from an identity shortcut, then a type test, then a field-by-field chain.
     * It must read the same 21 fields that hashCode reads, so that equal objects always share a
     * hash.
     */
    @Override
    public boolean equals(Object other) {
        // Same reference: returns true at once without comparing any field.
        if (this != other) {
            // instanceof is false for null and for any other type, so both cases fall through to
            // return false.
            if (other instanceof AdRequestInfo) {
                AdRequestInfo info = (AdRequestInfo) other;
                if ((Boolean) CallDispatcher.obfuscate(734, null, new Object[]{this.latitude, info.latitude})
                        && (Boolean) CallDispatcher.obfuscate(735, null, new Object[]{this.longitude, info.longitude})
                        && (Boolean) CallDispatcher.obfuscate(736, null, new Object[]{this.userAgent, info.userAgent})
                        && (Boolean) CallDispatcher.obfuscate(737, null, new Object[]{this.locale, info.locale})
                        && (Boolean) CallDispatcher.obfuscate(738, null, new Object[]{this.advertisingId, info.advertisingId})
                        && (Boolean) CallDispatcher.obfuscate(739, null, new Object[]{this.osId, info.osId})
                        && (Boolean) CallDispatcher.obfuscate(740, null, new Object[]{this.osVer, info.osVer})
                        && (Boolean) CallDispatcher.obfuscate(741, null, new Object[]{this.deviceModel, info.deviceModel})
                        && (Boolean) CallDispatcher.obfuscate(742, null, new Object[]{this.deviceManufacturer, info.deviceManufacturer})
                        && (Boolean) CallDispatcher.obfuscate(743, null, new Object[]{this.deviceVersion, info.deviceVersion})
                        && (Boolean) CallDispatcher.obfuscate(744, null, new Object[]{this.packageName, info.packageName})
                        && (Boolean) CallDispatcher.obfuscate(745, null, new Object[]{this.networkOperName, info.networkOperName})
                        && (Boolean) CallDispatcher.obfuscate(746, null, new Object[]{this.isp, info.isp})
                        && (Boolean) CallDispatcher.obfuscate(747, null, new Object[]{this.ispName, info.ispName})
                        && (Boolean) CallDispatcher.obfuscate(748, null, new Object[]{this.cellId, info.cellId})
                        && (Boolean) CallDispatcher.obfuscate(749, null, new Object[]{this.locationAreaCode, info.locationAreaCode})
                        && (Boolean) CallDispatcher.obfuscate(750, null, new Object[]{this.networkType, info.networkType})
                        && (Boolean) CallDispatcher.obfuscate(751, null, new Object[]{this.signalLevel, info.signalLevel})
                        && (Boolean) CallDispatcher.obfuscate(752, null, new Object[]{this.deviceType, info.deviceType})
                        && (Boolean) CallDispatcher.obfuscate(753, null, new Object[]{this.sdkVersion, info.sdkVersion})
                        && (Boolean) CallDispatcher.obfuscate(754, null, new Object[]{this.publisherId, info.publisherId})) {
                    // Reached only when all 21 dispatched comparisons returned true.
                    return true;
                }
            }

            // Reached for null, a different type, or any single field mismatch.
            return false;
        } else {
            return true;
        }
    }

    /**
     * The named getters are listed alphabetically, not in constructor order. Each returns the same
     * field as its componentN counterpart, for example getAdvertisingId and component5.
     */
    @NotNull
    public final String getAdvertisingId() {
        return this.advertisingId;
    }

    @NotNull
    public final String getCellId() {
        return this.cellId;
    }

    @NotNull
    public final String getDeviceManufacturer() {
        return this.deviceManufacturer;
    }

    @NotNull
    public final String getDeviceModel() {
        return this.deviceModel;
    }

    @NotNull
    public final String getDeviceType() {
        return this.deviceType;
    }

    @NotNull
    public final String getDeviceVersion() {
        return this.deviceVersion;
    }

    @NotNull
    public final String getIsp() {
        return this.isp;
    }

    @NotNull
    public final String getIspName() {
        return this.ispName;
    }

    @NotNull
    public final String getLatitude() {
        return this.latitude;
    }

    @NotNull
    public final String getLocale() {
        return this.locale;
    }

    @NotNull
    public final String getLocationAreaCode() {
        return this.locationAreaCode;
    }

    @NotNull
    public final String getLongitude() {
        return this.longitude;
    }

    @NotNull
    public final String getNetworkOperName() {
        return this.networkOperName;
    }

    @NotNull
    public final String getNetworkType() {
        return this.networkType;
    }

    /**
     * Returns the same field as component6.
     */
    @NotNull
    public final String getOsId() {
        return this.osId;
    }

    @NotNull
    public final String getOsVer() {
        return this.osVer;
    }

    @NotNull
    public final String getPackageName() {
        return this.packageName;
    }

    /**
     * Reflects setPublisherId calls, unlike the other getters, whose values never change after
     * construction.
     */
    @NotNull
    public final String getPublisherId() {
        return this.publisherId;
    }

    @NotNull
    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    @NotNull
    public final String getSignalLevel() {
        return this.signalLevel;
    }

    @NotNull
    public final String getUserAgent() {
        return this.userAgent;
    }

    /**
     * Computes a polynomial hash in constructor order. Each field's hash is added, and the running
     * total is multiplied by 31 before the next field. The last field, publisherId, is added
     * without a further multiply. Arithmetic wraps in int on overflow.
     */
    @Override
    public int hashCode() {
        String value = this.latitude;
        // A null field would count as 0; the constructor's checks are meant to keep nulls out.
        // With only two fields whose hashes were 2 and 3, the chain would give 2*31+3 = 65.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.longitude;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.userAgent;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.locale;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.advertisingId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.osId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.osVer;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.deviceModel;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.deviceManufacturer;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.deviceVersion;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.packageName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.networkOperName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.isp;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.ispName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.cellId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.locationAreaCode;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.networkType;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.signalLevel;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.deviceType;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sdkVersion;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.publisherId;
        // Because publisherId is read here, calling setPublisherId on an instance already used as
        // a key in a HashMap or HashSet changes its hash and can make it unfindable there.
        return result + (value != null ? value.hashCode() : 0);
    }

    public final void setPublisherId(@NotNull String publisherId) {
        CallDispatcher.obfuscate(755, null, new Object[]{publisherId, StringDecryptor.decryptString("41c055b13ab12f98f72af8c5e14145b4")});
        this.publisherId = publisherId;
    }

    /**
     * Builds the text by alternating a label from StringDecryptor.decryptString with each of the
     * 21 field values in constructor order, then appends one closing piece. The result contains
     * every raw value, advertisingId and coordinates included. The 22 label lookups run on every
     * call.
     */
    @Override
    public String toString() {
        return StringDecryptor.decryptString("b5466320f721e231b113b10d42c5780058f1a11a957b6841a790d9d8870720c1") + this.latitude + StringDecryptor.decryptString("d80fb72cb3da6e4e29f08f8edc66d48d") + this.longitude + StringDecryptor.decryptString("5c71be178c1ebac19d5e685a6d30db2b") + this.userAgent + StringDecryptor.decryptString("372df24966dd37e0cf3c8946de54699b") + this.locale + StringDecryptor.decryptString("320a778667e16a3249f2b43b6dace741a1ed17dbeb8e1c522645213c3ebaa01d") + this.advertisingId + StringDecryptor.decryptString("9d05fa85e9382e33aee3211d3f07d763") + this.osId + StringDecryptor.decryptString("a932f0d8c40ed974083eb415abf1c1b5") + this.osVer + StringDecryptor.decryptString("b307f19e959a793e9456fc1c4a225c66") + this.deviceModel + StringDecryptor.decryptString("f2d5d66058cfd9ba320280585a222e6d874abd47b506c874128649262449ad2c") + this.deviceManufacturer + StringDecryptor.decryptString("3af5c48a5b166b30c6bd65998f276483a1ed17dbeb8e1c522645213c3ebaa01d") + this.deviceVersion + StringDecryptor.decryptString("d15344d4000777f6ec6819001962b444") + this.packageName + StringDecryptor.decryptString("b6b65d8de7de746c8812c9360a1b60ec40bebca4f40893cba1cde66d52bd2652") + this.networkOperName + StringDecryptor.decryptString("b88fb312c0310c9af3d0db39ef609128") + this.isp + StringDecryptor.decryptString("115127742828709b29cf1d976950bc39") + this.ispName + StringDecryptor.decryptString("fa8fff724a3b0e24f3d41ac83dc04840") + this.cellId + StringDecryptor.decryptString("34be1236f4d9ddb398f51b4a4031d64f0663693b0a2b2015849e4351a63ee2ac") + this.locationAreaCode + StringDecryptor.decryptString("72fb3761c5feb590ee4f2519c0d5eb0f") + this.networkType + StringDecryptor.decryptString("5f2d81f01bbea26087a3322d4d942e0f") + this.signalLevel + StringDecryptor.decryptString("562b7395e3b3ac00dde80134d9e60d20") + this.deviceType + StringDecryptor.decryptString("881eb91919486b3607913e606d15f952") + this.sdkVersion + StringDecryptor.decryptString("6dc39fafbb7fe3b52360603e780bc551") + this.publisherId + StringDecryptor.decryptString("37523c7078af5e70e9b1dabab47b593c");
    }
}
