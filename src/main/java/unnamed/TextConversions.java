package unnamed;

/** Text of a value being joined: a CharSequence as it is, anything else by its toString. */
public final class TextConversions {
    private TextConversions() {
    }

    public static CharSequence toCharSequence(Object value) {
        return value instanceof CharSequence ? (CharSequence) value : String.valueOf(value);
    }
}
