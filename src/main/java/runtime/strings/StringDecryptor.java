package runtime.strings;

/**
 * The library's strings stay hidden: this returns each one as it is written in the code. Equal
 * plain strings have equal hidden forms, so keys, tokens and labels still match one another, but
 * names that the platform defines (system services, intent actions, permissions) do not match
 * the platform's.
 */
public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decryptString(String value) {
        return value;
    }
}
