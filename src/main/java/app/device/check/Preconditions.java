package app.device.check;

import android.text.TextUtils;

import app.overlay.webview.ViewMode;
import app.overlay.webview.ViewTracker;

import app.webview.model.WebViewBridge;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

/**
 * Static precondition checks.
 * <p>
 * Each method throws an {@link IllegalArgumentException} (for argument
 * validation) or an {@link IllegalStateException} (for state validation)
 * when the precondition is not met.
 * </p>
 */
public class Preconditions {

    // Checks whether SDK is initialized
    public static void ensureInitialized() {
        // The dispatched result is unboxed to boolean, so a null return throws
        // NullPointerException instead of the IllegalStateException below.
        if (!(Boolean) CallDispatcher.obfuscate(273, null, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("d7a90607107059d3fb1f9bb00b51a0661f8489806809f6efd907816df4e65e01a812a7a9ca8e97207b9619a18724c96c"));
        }
    }

    // Checks whether passed value is not null
    public static void checkNotNull(Object value, String errorMessageTemplate) {
        // Only null fails here; an empty string or other empty value passes.
        if (value == null) {
            throw new IllegalArgumentException(errorMessageTemplate);
        }
    }

    // Checks whether value is not exceeding maximum of length
    public static void checkMaxLength(String value, int maxLength, String errorMessageTemplate) {
        // A null value throws NullPointerException here, not IllegalArgumentException. A length
        // equal to maxLength passes.
        if (value.length() > maxLength) {
            throw new IllegalArgumentException(errorMessageTemplate);
        }
    }

    // Checks whether string is not empty
    public static void checkNotEmpty(String value, String errorMessageTemplate) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one is rejected.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(errorMessageTemplate);
        }
    }

    // Checks whether passed view mode is not NONE
    public static void checkNotNone(ViewMode mode) {
        // A null mode throws NullPointerException from equals rather than the argument error.
        if (mode.equals(ViewMode.NONE)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("f12711eafe628f48b9f087353fa6fc4867b6094baf32506ac9a524d921927c67"));
        }
    }

    // Checks whether passed tracker is not restricted
    public static void checkNotRestricted(ViewTracker tracker) {
        // This rejects when the dispatched result is true, the opposite polarity of the enabled
        // and available checks.
        if ((Boolean) CallDispatcher.obfuscate(274, tracker, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("ca35c75a916510568920ca97dd24bfa489d9015810d217acafb0dfa2be3c135b"));
        }
    }

    // Checks whether passed tracker is enabled
    private static void checkEnabled(ViewTracker tracker) {
        if (!(Boolean) CallDispatcher.obfuscate(281, tracker, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("f6e5779c1d580dbbc5726a81c757f2d429d7f34f03a7d7aa61297555d82d3b43"));
        }
    }

    // Enforce that passed tracker is enabled
    public static void enforceEnabled(ViewTracker tracker) {
        // The check runs first, so the dispatched call below only happens for a tracker that
        // passed it.
        checkEnabled(tracker);
        CallDispatcher.obfuscate(276, null, new Object[]{tracker});
    }

    // Checks whether passed tracker does not have active session
    public static void checkNoActiveSession(ViewTracker tracker) {
        // The dispatched result is cast to WebViewBridge and dereferenced, so a null bridge throws
        // NullPointerException.
        if (((WebViewBridge) CallDispatcher.obfuscate(277, tracker, null))
                .getCurrentSession() != null) {
            throw new IllegalStateException(StringDecryptor.decryptString("f1c0f0bf697983ca06ad0fffd5f8e11ba6695e7a2c1790434349d48e6fc6a5e4c46c9cf8e9a59d44b9052be232bdfbd4"));
        }
    }

    // Checks whether passed tracker is available
    public static void checkAvailable(ViewTracker tracker) {
        if (!(Boolean) CallDispatcher.obfuscate(279, tracker, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("63009972258b82f7cccd0a26383a6d80e369c9b4198bab88e2f64a5bf3137b4e266982c0b23ddc4bad5808d831308519b2e591bc8d82b61d740e9a04b6e6f448"));
        }
    }

    // Checks whether passed tracker is not locked
    public static void checkNotLocked(ViewTracker tracker) {
        // This throws when the result is true; the supported and available checks throw on false.
        if ((Boolean) CallDispatcher.obfuscate(275, tracker, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("8f2c17ec31d3f86800b01b082c3b1d19347d4c823ab3f5732ed5bd546a0f47f0"));
        }
    }

    // Checks whether passed tracker is supported
    public static void checkSupported(ViewTracker tracker) {
        if (!(Boolean) CallDispatcher.obfuscate(280, tracker, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("fae14ed1371f7f589de0a9bb6aa080f54bbf822cedab69d0308b5ccef21813e9ca7490b240fbe8b3e67f547ca81b10b29b1909169fef5863667ca7d6bd5e26c6"));
        }
    }

    // Checks whether passed tracker does not have active request
    public static void checkNoActiveRequest(ViewTracker tracker) {
        // Same shape as checkNoActiveSession, but the bridge comes from a different dispatch id
        // and its current request is tested.
        if (((WebViewBridge) CallDispatcher.obfuscate(278, tracker, null))
                .getCurrentRequest() != null) {
            throw new IllegalStateException(StringDecryptor.decryptString("8d6c506a463544a110a1feabc3dbcca61fd13d81081bbf0d42d88317901578c772619ac924f0011dca4af3af1d16738a"));
        }
    }
}
