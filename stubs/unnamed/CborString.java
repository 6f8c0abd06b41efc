package unnamed;

import java.nio.charset.StandardCharsets;

/** Stand-in for Play services' CBOR text string (major type 3), ordered as its UTF-8 bytes are. */
public final class CborString extends CborItem {
    public final String text;

    public CborString(String text) {
        this.text = text;
    }

    @Override
    public int getMajorType() {
        return CborItem.typeOf((byte) 96);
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
        return CborBytes.compareCanonical(text.getBytes(StandardCharsets.UTF_8),
                ((CborString) other).text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CborString && ((CborString) obj).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "\"" + text + "\"";
    }
}
