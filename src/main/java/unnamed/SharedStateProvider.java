/*
 * Singleton Supplier whose get returns the value of a LazyHolder built around an empty anonymous
 * SharedState, cast to SharedState.
 */
package unnamed;

import java.util.function.Supplier;

public final class SharedStateProvider implements Supplier {
    public static final SharedStateProvider INSTANCE = new SharedStateProvider();
    public final LazyHolder lazyValue = new LazyHolder(new SharedState() { });

    @Override
    public final Object get() {
        return (SharedState) lazyValue.value;
    }
}
