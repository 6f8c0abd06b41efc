package unnamed;

/**
 * The failed checks of the app and its libraries, one method per kind of failure. Each throws the
 * exception its kind stands for, with the caller's message: a bad argument gives an
 * IllegalArgumentException, a bad state an IllegalStateException and a bad index an
 * IndexOutOfBoundsException. Code that follows a call only satisfies the compiler.
 */
public final class Logger2 {
    private Logger2() {
    }

    private static IllegalArgumentException argument(String message) {
        return new IllegalArgumentException(message);
    }

    private static IllegalStateException state(String message) {
        return new IllegalStateException(message);
    }

    // Bad arguments.

    public static void argumentError(String message) {
        throw argument(message);
    }

    public static void failArgument(String message) {
        throw argument(message);
    }

    public static void illegalArgument(String message) {
        throw argument(message);
    }

    /** The message is the prefix followed by the value that was refused. */
    public static void illegalArgument(String prefix, Object value) {
        throw argument(prefix + value);
    }

    public static void invalidArgument(String message) {
        throw argument(message);
    }

    public static void throwIllegalArgument(String message) {
        throw argument(message);
    }

    public static void warning(String message) {
        throw argument(message);
    }

    public static void log(String message) {
        throw argument(message);
    }

    /** A negative count: the message is the prefix, the count and the closing character. */
    public static void checkNonNegative(int count, String prefix, int end) {
        throw argument(prefix + count + (char) end);
    }

    public static void logNegativeCount(int count, String prefix, int end) {
        checkNonNegative(count, prefix, end);
    }

    // Bad states.

    public static void fail(String message) {
        throw state(message);
    }

    public static void error(String message) {
        throw state(message);
    }

    public static void failState(String message) {
        throw state(message);
    }

    public static void illegalState(String message) {
        throw state(message);
    }

    public static void invalidState(String message) {
        throw state(message);
    }

    public static void stateError(String message) {
        throw state(message);
    }

    public static void throwIllegalState(String message) {
        throw state(message);
    }

    public static void logError(String message) {
        throw state(message);
    }

    public static void logErrorMessage(String message) {
        throw state(message);
    }

    public static void logFailure(String message) {
        throw state(message);
    }

    public static void logMessage(String message) {
        throw state(message);
    }

    public static void logWarning(String message) {
        throw state(message);
    }

    public static void logWarningMessage(String message) {
        throw state(message);
    }

    public static void report(String message) {
        throw state(message);
    }

    public static void reportError(String message) {
        throw state(message);
    }

    public static void warn(String message) {
        throw state(message);
    }

    /** The message is the prefix followed by the value it could not handle. */
    public static void invalidStateValue(String prefix, Object value) {
        throw state(prefix + value);
    }

    /** The message is the prefix, then the first value, the separator and the second value. */
    public static void failFormatted(Object first, String separator, Object second, String prefix) {
        throw state(prefix + first + separator + second);
    }

    // Bad indices.

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
