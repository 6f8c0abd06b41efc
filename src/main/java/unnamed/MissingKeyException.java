package unnamed;

/** A preference asked for by key is not stored in its module. */
public final class MissingKeyException extends Exception {
    public MissingKeyException(String message) {
        super(message);
    }
}
