package unnamed;

/** Stand-in for Play services' reports on non-canonical CBOR. */
public final class CborErrors {
    private CborErrors() {
    }

    /** An integer or length was written with more bytes than it needs. */
    public static void reportNotMinimal(long value, String detail) throws CborFormatException {
        throw new CborFormatException("Integer value " + value + detail);
    }
}
