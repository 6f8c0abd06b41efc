package unnamed;

/**
 * Stand-in for Play services' CBOR integer: major type 0 when not negative, 1 when negative. As
 * in canonical CBOR, values order by type, then by the number encoded (n, or -1 - n), so -1
 * sorts before -2.
 */
public final class CborInteger extends CborItem {
    public final long value;

    public CborInteger(long value) {
        this.value = value;
    }

    @Override
    public int getMajorType() {
        return CborItem.typeOf(value >= 0 ? (byte) 0 : (byte) 32);
    }

    @Override
    public int getDepth() {
        return 0;
    }

    @Override
    public int compareTo(Object obj) {
        CborItem other = (CborItem) obj;
        if (getMajorType() != other.getMajorType()) {
            return getMajorType() - other.getMajorType();
        }
        long otherValue = ((CborInteger) other).value;
        return Long.compare(value >= 0 ? value : ~value, otherValue >= 0 ? otherValue : ~otherValue);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CborInteger && ((CborInteger) obj).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
