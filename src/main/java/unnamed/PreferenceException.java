package unnamed;

/**
 * A stored preference cannot be read as the type asked for. kind tells what failed; 8 is a
 * value of the wrong type.
 */
public final class PreferenceException extends RuntimeException {
    public final int kind;

    public PreferenceException(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }

    public PreferenceException(int kind, String message) {
        super(message);
        this.kind = kind;
    }
}
