package unnamed;

/**
 * A serialized form that doesn't fit its descriptor, such as two elements under one name.
 */
public class KeyedHolderBase extends IllegalArgumentException {
    public KeyedHolderBase(String message) {
        super(message);
    }
}
