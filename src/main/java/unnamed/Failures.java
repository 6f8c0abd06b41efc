package unnamed;

/**
 * Throws the exception that a failed check, an impossible branch or a missing view calls for.
 * Every method throws; callers that go on after a call only satisfy the compiler.
 */
public final class Failures {
    private Failures() {
    }

    /** A failed state check, with its message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A malformed value: the message names it. */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An argument that could not be parsed; the input is quoted after the prefix. */
    public static void quotedArgument(String prefix, String input) {
        throw new IllegalArgumentException(prefix + input + '"');
    }

    /** A required view or value that was not there. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** A branch that no known state leads to. */
    public static void unexpectedState() {
        throw new IllegalStateException("Unexpected state");
    }

    /** A legacy-mode database call made from inside a coroutine transaction. */
    public static void unexpectedTransaction() {
        throw new IllegalStateException("Unexpected call from inside a transaction in legacy mode");
    }
}
