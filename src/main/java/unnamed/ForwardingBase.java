package unnamed;

/**
 * Base of wrappers that hand every call on to the wrapped object.
 */
public abstract class ForwardingBase {
    public final Object wrapped;

    public ForwardingBase(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public String toString() {
        return String.valueOf(this.wrapped);
    }
}
