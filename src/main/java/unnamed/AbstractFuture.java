package unnamed;

/**
 * A future completed by its own code, as Guava's AbstractFuture, whose result and failure others in this package may
 * also set: the task that computes it (RunnerState), an executor that rejects its work (RejectionFallbackExecutor).
 */
public abstract class AbstractFuture extends com.google.common.util.concurrent.AbstractFuture {

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
