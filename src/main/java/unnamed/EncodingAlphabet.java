package unnamed;

/**
 * The digits of a text encoding of bytes, in value order, and the encoding's name.
 */
public final class EncodingAlphabet {
    public final String name;
    public final char[] chars;

    public EncodingAlphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
    }

    @Override
    public final String toString() {
        return name;
    }
}
