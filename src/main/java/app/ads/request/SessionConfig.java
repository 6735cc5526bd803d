/*
 * Holds five immutable strings for a session: an instance id, a validation URL, two storage values
 * and metadata. The no-argument constructor makes every field empty, and the main constructor
 * passes each argument to CallDispatcher before it assigns any field. copy and copyDefaults never
 * change an instance but always build a new one, and copyDefaults uses a bit mask to fill any
 * omitted arguments from an existing config. equals, hashCode, toString and the componentN
 * accessors all use the five fields in the same declared order.
 */
package app.ads.request;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

import app.device.check.Preconditions;

/**
 * Immutable holder of session values: instance id, validation URL, storage locations and metadata.
 */
public final class SessionConfig {
    @NotNull
    private final String instanceId;
    @NotNull
    private final String validationUrl;
    @NotNull
    private final String imageStorage;
    @NotNull
    private final String htmlStorage;
    @NotNull
    private final String metaData;

    /**
     * Every field is the empty string, so two default instances are equal and have hash code 0.
     */
    public SessionConfig() {
        this("", "", "", "", "");
    }

    public SessionConfig(
            @NotNull String instanceId, @NotNull String validationUrl,
            @NotNull String imageStorage, @NotNull String htmlStorage, @NotNull String metaData) {
        super();
        // Each argument is handed over with its own string before any field is set, so the
        // instance is complete only after all five calls return.
        CallDispatcher.obfuscate(756, null,
                new Object[]{instanceId, StringDecryptor.decryptString("255c4a00a38cc282e48a2101a9398f9b")});
        CallDispatcher.obfuscate(757, null,
                new Object[]{validationUrl, StringDecryptor.decryptString("305ecdb9a9afa59f91599fc099092138")});
        CallDispatcher.obfuscate(758, null,
                new Object[]{imageStorage, StringDecryptor.decryptString("84ca4a801462a34e2039268fff7a7c79")});
        CallDispatcher.obfuscate(759, null,
                new Object[]{htmlStorage, StringDecryptor.decryptString("10de013758f498d18f432705f0c6de0b")});
        CallDispatcher.obfuscate(760, null,
                new Object[]{metaData, StringDecryptor.decryptString("96079561f530a5c1444216920958b607")});
        this.instanceId = instanceId;
        this.validationUrl = validationUrl;
        this.imageStorage = imageStorage;
        this.htmlStorage = htmlStorage;
        this.metaData = metaData;
    }

    @NotNull
    public final String getHtmlStorage() {
        return this.htmlStorage;
    }

    @NotNull
    public final String getImageStorage() {
        return this.imageStorage;
    }

    @NotNull
    public final String getInstanceId() {
        return this.instanceId;
    }

    @NotNull
    public final String getMetaData() {
        return this.metaData;
    }

    @NotNull
    public final String getValidationUrl() {
        return this.validationUrl;
    }

    @Override
    @NotNull
    public String toString() {
        // The fields appear in declared order between fixed strings. Reordering the concatenation
        // changes the text that callers may parse or log.
        return StringDecryptor.decryptString("10b86c006dec9d444cd93934a2f57e6ea1ed17dbeb8e1c522645213c3ebaa01d") + this.instanceId
                + StringDecryptor.decryptString("cb3d19ab6833b7cbd193e402c38542d2a1ed17dbeb8e1c522645213c3ebaa01d")
                + this.validationUrl + StringDecryptor.decryptString("1fde879ea5ca302187db0dd81eb039f2") + this.imageStorage
                + StringDecryptor.decryptString("0747bb1203a2a0fa496e7b198df5cc1b") + this.htmlStorage
                + StringDecryptor.decryptString("79f81ead59e163a7a53343851d34704e") + this.metaData
                + StringDecryptor.decryptString("37523c7078af5e70e9b1dabab47b593c");
    }

    /**
     * The component accessors follow the constructor's parameter order, from 1 for instanceId to 5
     * for metaData, so destructuring matches construction.
     */
    @NotNull
    public final String component1() {
        return this.instanceId;
    }

    @NotNull
    public final String component2() {
        return this.validationUrl;
    }

    @NotNull
    public final String component3() {
        return this.imageStorage;
    }

    @NotNull
    public final String component4() {
        return this.htmlStorage;
    }

    @NotNull
    public final String component5() {
        return this.metaData;
    }

    @NotNull
    public final SessionConfig copy(@NotNull String instanceId, 
            @NotNull String validationUrl, 
            @NotNull String imageStorage, 
            @NotNull String htmlStorage, 
            @NotNull String metaData) {
        // The same strings as in the constructor are used here. The new instance then passes
        // through the constructor's own steps again.
        Preconditions.checkNotNull(instanceId, StringDecryptor.decryptString("255c4a00a38cc282e48a2101a9398f9b"));
        Preconditions.checkNotNull(validationUrl, StringDecryptor.decryptString("305ecdb9a9afa59f91599fc099092138"));
        Preconditions.checkNotNull(imageStorage, StringDecryptor.decryptString("84ca4a801462a34e2039268fff7a7c79"));
        Preconditions.checkNotNull(htmlStorage, StringDecryptor.decryptString("10de013758f498d18f432705f0c6de0b"));
        Preconditions.checkNotNull(metaData, StringDecryptor.decryptString("96079561f530a5c1444216920958b607"));
        return new SessionConfig(instanceId, validationUrl, imageStorage, htmlStorage, metaData);
    }

    // Replaces each argument whose bit is set in mask with the current value of config.
    @NotNull
    public static SessionConfig copyDefaults(SessionConfig config, String instanceId, String validationUrl, String imageStorage, String htmlStorage, String metaData, int mask, Object marker) {
        // Each bit stands for one parameter, from 1 for instanceId up to 16 for metaData. For
        // example, a mask of 5 (1|4) keeps config's instanceId and imageStorage and uses the given
        // validationUrl, htmlStorage and metaData.
        if((mask & 1) != 0) {
            instanceId = config.instanceId;
        }

        if((mask & 2) != 0) {
            validationUrl = config.validationUrl;
        }

        if((mask & 4) != 0) {
            imageStorage = config.imageStorage;
        }

        if((mask & 8) != 0) {
            htmlStorage = config.htmlStorage;
        }

        if((mask & 16) != 0) {
            metaData = config.metaData;
        }

        return config.copy(instanceId, validationUrl, imageStorage, htmlStorage, metaData);
    }

    @Override
    public int hashCode() {
        String value = this.instanceId;
        // The result is the 31-multiplier polynomial ((((h1*31+h2)*31+h3)*31+h4)*31+h5) over the
        // fields in declared order, with int overflow wrapping around. Any field that equals
        // depends on must also be mixed in here, so that equal objects keep equal hashes.
        int result = (value != null?value.hashCode():0) * 31;
        value = this.validationUrl;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.imageStorage;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.htmlStorage;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.metaData;
        return result + (value != null?value.hashCode():0);
    }

    @Override
    public boolean equals(Object other) {
        // An identity match returns true at once. Anything that is not a SessionConfig, null
        // included, returns false. Otherwise the fields are compared in declared order, and the
        // check stops at the first comparison that returns false.
        if(this != other) {
            if(other instanceof SessionConfig) {
                SessionConfig that = (SessionConfig)other;
                if((Boolean) CallDispatcher.obfuscate(761, null, new Object[]{this.instanceId, that.instanceId})
                        && (Boolean) CallDispatcher.obfuscate(762, null, new Object[]{this.validationUrl, that.validationUrl})
                        && (Boolean) CallDispatcher.obfuscate(763, null, new Object[]{this.imageStorage, that.imageStorage})
                        && (Boolean) CallDispatcher.obfuscate(764, null, new Object[]{this.htmlStorage, that.htmlStorage})
                        && (Boolean) CallDispatcher.obfuscate(765, null, new Object[]{this.metaData, that.metaData})) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
