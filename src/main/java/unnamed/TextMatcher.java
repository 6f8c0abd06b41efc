package unnamed;

/**
 * Tells whether a piece of text is of the kind it looks for.
 */
public abstract class TextMatcher {
    public final int kind;

    public TextMatcher(int kind) {
        this.kind = kind;
    }

    public abstract boolean matches(CharSequence text);
}
