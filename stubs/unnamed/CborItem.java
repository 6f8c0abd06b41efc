package unnamed;

/**
 * Stand-in for Play services' CBOR value: its major type (the top three bits of its initial byte)
 * and how deeply it nests. Values order by major type first.
 */
public abstract class CborItem implements Comparable {
    public abstract int getMajorType();

    public abstract int getDepth();

    /** The major type of a CBOR initial byte: 4 for 0x80, an array. */
    public static int typeOf(byte initialByte) {
        return (initialByte >> 5) & 7;
    }
}
