package unnamed;

/** A progress import payload that cannot be decoded or does not hold valid progress. */
public final class ProgressImportException extends RuntimeException {
    public ProgressImportException(String message, Throwable cause) {
        super(message, cause);
    }
}
