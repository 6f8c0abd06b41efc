package unnamed;

/**
 * A stored preference could not be read as the type asked for (AppUtils3.getFloatPreference:
 * type 8, a float).
 */
public final class ValueParseException extends RuntimeException {
    public final int type;

    public ValueParseException(Throwable cause, int type) {
        super("Stored value is not of type " + type, cause);
        this.type = type;
    }
}
