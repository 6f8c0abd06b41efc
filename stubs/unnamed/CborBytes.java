package unnamed;

import java.util.Arrays;

/** Stand-in for Play services' CBOR byte string (major type 2); shorter strings sort first, then byte by byte. */
public final class CborBytes extends CborItem {
    private final byte[] bytes;

    public CborBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] getBytes() {
        return bytes.clone();
    }

    @Override
    public int getMajorType() {
        return CborItem.typeOf((byte) 64);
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
        return compareCanonical(bytes, ((CborBytes) other).bytes);
    }

    /** The canonical order of two encodings: length first, then unsigned bytes. */
    static int compareCanonical(byte[] a, byte[] b) {
        if (a.length != b.length) {
            return a.length - b.length;
        }
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                return (a[i] & 0xFF) - (b[i] & 0xFF);
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CborBytes && Arrays.equals(((CborBytes) obj).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("h'");
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.append('\'').toString();
    }
}
