package unnamed;

/** Stand-in for Play services' CBOR simple value false or true (major type 7); false sorts first. */
public final class CborBoolean extends CborItem {
    public final boolean value;

    public CborBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public int getMajorType() {
        return CborItem.typeOf((byte) -32);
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
        return Boolean.compare(value, ((CborBoolean) other).value);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CborBoolean && ((CborBoolean) obj).value == value;
    }

    @Override
    public int hashCode() {
        return value ? 21 : 20;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
