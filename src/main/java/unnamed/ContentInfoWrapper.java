package unnamed;

/**
 * Receives the value that a KeyedStore loads for a key.
 */
public final class ContentInfoWrapper {
    public Object value;
}
