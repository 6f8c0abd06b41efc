/*
 * Handles an error callback by cancelling or resuming the object it was built with, chosen by
 * kind, and always returns UnitValue.INSTANCE.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationHandler implements ErrorSink {
    public final int kind;
    public final Object object;

    public CancellationHandler(int kind, Object object) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final Object invoke(Object error) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object target = this.object;
        // Kinds 0 and 1 both cancel a CancellationSignal. Any other kind treats the object as a
        // CancellableContinuation and resumes it with UnitValue.INSTANCE, so a kind that does not
        // match its object fails with ClassCastException.
        switch (kind) {
            case 0:
                ((CancellationSignal) target).cancel();
                return unitValue;
            case 1:
                ((CancellationSignal) target).cancel();
                return unitValue;
            default:
                ((CancellableContinuation) target).resume(unitValue);
                return unitValue;
        }
    }
}
