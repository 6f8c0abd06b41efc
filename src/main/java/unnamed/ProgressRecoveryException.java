package unnamed;

/** The stored progress import payload is missing or damaged, so the import needs a fresh one from the server. */
public final class ProgressRecoveryException extends RuntimeException {
    public ProgressRecoveryException(String message, Throwable cause) {
        super(message, cause);
    }
}
