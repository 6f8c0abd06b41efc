/*
 * A shared Supplier whose get returns the MeasurementFlags held by its LazyHolder, which wraps the
 * one MeasurementFlags created at construction.
 */
package unnamed;

import java.util.function.Supplier;

public final class LazyProvider implements Supplier {

    public static final LazyProvider INSTANCE = new LazyProvider();
    public final LazyHolder holder;

    public LazyProvider() {
        MeasurementFlags memo = new MeasurementFlags();
        this.holder = new LazyHolder(memo);
    }

    @Override
    public final Object get() {
        return (MeasurementFlags) this.holder.value;
    }
}
