package unnamed;

/**
 * A mutable slot for one value that several steps read and replace (the home's what's-new mode).
 */
public final class PayloadHolder {
    public Object payload;

    public PayloadHolder(Object payload) {
        this.payload = payload;
    }
}
