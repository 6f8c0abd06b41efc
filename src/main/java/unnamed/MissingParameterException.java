package unnamed;

/**
 * A request's parameter map lacks a key, or holds it with another type than the request needs.
 */
public final class MissingParameterException extends RuntimeException {
    public final String key;
    public final String expectedType;

    public MissingParameterException(String key, String expectedType) {
        super("Missing parameter <" + key + "> of type " + expectedType);
        this.key = key;
        this.expectedType = expectedType;
    }
}
