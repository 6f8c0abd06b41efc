package unnamed;

/** Stand-in for Play services' error of CBOR that is well formed but not canonical (keys out of order, longer encodings). */
public final class CborFormatException extends CborException {
    public CborFormatException(String message) {
        super(message);
    }
}
