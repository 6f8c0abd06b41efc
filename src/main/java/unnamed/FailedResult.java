package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

/** The state of a coroutine that failed with cause, as the job classes (Job3) read it. */
public final class FailedResult extends CompletedExceptionally {
    public FailedResult(Throwable cause, boolean handled) {
        super(cause, handled);
    }

    public Throwable getCause() {
        return cause;
    }
}
