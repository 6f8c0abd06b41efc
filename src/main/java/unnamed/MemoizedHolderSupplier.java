/*
 * Shared singleton Supplier whose get returns its LazyHolder's value, cast to ValueHolder.
 */
package unnamed;

import java.util.function.Supplier;

public final class MemoizedHolderSupplier implements Supplier {
    public static final MemoizedHolderSupplier INSTANCE = new MemoizedHolderSupplier();
    public final LazyHolder delegate = new LazyHolder(new ValueHolder());

    @Override
    public final Object get() {
        return (ValueHolder) this.delegate.value;
    }
}
