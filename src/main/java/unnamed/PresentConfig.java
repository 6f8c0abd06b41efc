/*
 * Wraps a value as a present ConfigOptional: isPresent answers true and getValue returns the
 * stored value.
 */
package unnamed;

/** A ConfigOptional holding a value. */
public final class PresentConfig extends ConfigOptional {
    public final Object value;

    public PresentConfig(Object value) {
        // getClass throws NullPointerException on a null value, so a PresentConfig never holds
        // null.
        value.getClass();
        this.value = value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
