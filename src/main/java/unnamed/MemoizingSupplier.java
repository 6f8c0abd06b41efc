/*
 * Wraps a delegate Supplier so its value is computed on the first get and then cached.
 * Double-checked locking on this object lets only one thread call the delegate; the volatile flag
 * makes the cached value visible to later readers. The delegate is set to null once it has run, so
 * it can be garbage collected, and toString then shows the cached result instead. If the delegate
 * throws, the flag stays false and the next get calls it again.
 */
package unnamed;

import java.util.function.Supplier;
import java.util.Objects;

public final class MemoizingSupplier implements Supplier {
    public volatile boolean initialized;
    public Object value;
    public volatile Supplier delegate;

    @Override // Supplier
    public final Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Supplier delegate = this.delegate;
                    // A delegate that was never set fails here with NullPointerException, and also
                    // on every later get.
                    Objects.requireNonNull(delegate);
                    Object obj = delegate.get();
                    this.value = obj;
                    initialized = true;
                    this.delegate = null;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object delegate = this.delegate;
        if (delegate == null) {
            delegate = "<supplier that returned " + this.value + ">";
        }
        return "Suppliers.memoize(" + delegate + ")";
    }
}
