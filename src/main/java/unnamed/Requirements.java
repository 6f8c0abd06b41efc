package unnamed;

/** Fails a check on a value the code requires, as Kotlin's checkNotNull does. */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
