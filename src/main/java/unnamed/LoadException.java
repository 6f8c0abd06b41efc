package unnamed;

/**
 * Thrown when a KeyedStore cannot load the value stored under a key.
 */
public final class LoadException extends Exception {
    public LoadException(String message) {
        super(message);
    }

    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
