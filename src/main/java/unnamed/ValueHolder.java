package unnamed;

/**
 * Holds one delegate, fixed at construction; nothing else is stored.
 */
public final class ValueHolder {
    public final Delegate delegate;

    public ValueHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
