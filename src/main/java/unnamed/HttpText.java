package unnamed;

import java.util.Locale;

/**
 * Text helpers for HTTP headers.
 */
public final class HttpText {
    private HttpText() {
    }

    /** Formats with Locale.US, so messages don't depend on the device locale. */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /** Headers whose values carry credentials, and so are left out of error messages. */
    public static boolean isSensitiveHeader(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }
}
