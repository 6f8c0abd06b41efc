/*
 * Returns on every get the object passed to the constructor, null included.
 */
package unnamed;

public final class ValueSupplier implements ObjectSupplier {
    public final Object value;

    public ValueSupplier(Object obj) {
        this.value = obj;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
