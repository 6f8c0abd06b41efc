package unnamed;

/**
 * Raises the failures of the maintenance and import checks. Each method throws, so the statement
 * that follows a call at a call site never runs.
 */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The message is built as prefix + appId + separator + version, e.g. "...: appId=13, version=v4". */
    public static void failForVersion(int appId, String separator, String version, String prefix) {
        throw new IllegalArgumentException(prefix + appId + separator + version);
    }
}
