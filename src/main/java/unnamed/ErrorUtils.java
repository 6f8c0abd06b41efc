package unnamed;

/**
 * Throws for a layout that lacks a view its binding requires, or for a database used while
 * closed. Every method throws.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** A required view is missing from the inflated layout. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** The database was used in a state that does not allow it. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
