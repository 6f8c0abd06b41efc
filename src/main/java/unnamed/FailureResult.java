package unnamed;

/**
 * The failed outcome of a computation, carrying its exception, where a result value would be.
 * The credential flows also make one with a failure kind and the reason text.
 */
public final class FailureResult implements LifecycleOwner2 {
    public final Throwable exception;
    public final int kind;

    public FailureResult(Throwable exception) {
        this.exception = exception;
        this.kind = 0;
    }

    public FailureResult(int kind, String reason) {
        this.exception = new IllegalStateException(reason);
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FailureResult && ((FailureResult) obj).exception.equals(exception);
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + exception + ")";
    }
}
