/*
 * Supplies a Holder by reading the value field of a LazyHolder built around a new Holder, and
 * INSTANCE gives one shared supplier.
 */
package unnamed;

import java.util.function.Supplier;

public final class SingletonSupplier implements Supplier {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final LazyHolder memoized = new LazyHolder(new Holder());

    public SingletonSupplier() {
    }

    @Override
    public final Object get() {
        return (Holder) this.memoized.value;
    }
}
