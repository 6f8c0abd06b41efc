package unnamed;

/** Stand-in for Play services' error of a malformed or too deeply nested CBOR value. */
public class CborException extends Exception {
    public CborException(String message) {
        super(message);
    }

    public CborException(Throwable cause) {
        super(cause);
    }
}
