package unnamed;

/**
 * Holds one shared instance, made by its owner once and handed out from value on every get.
 */
public final class LazyHolder {
    public final Object value;

    public LazyHolder(Object value) {
        this.value = value;
    }
}
