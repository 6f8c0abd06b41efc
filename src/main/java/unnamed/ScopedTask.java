package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine whose body runs in its caller's scope (the coroutines library's ScopeCoroutine):
 * AppUtils5.runAndRethrow runs the body without dispatching and completes the coroutine with these
 * steps.
 */
public abstract class ScopedTask extends Job2 {
    protected ScopedTask(CoroutineContext parentContext) {
        super(parentContext, true);
    }

    /** Completes the job with proposed; false when it had completed already. */
    public final boolean makeCompleting(Object proposed) {
        return complete(proposed);
    }

    /** Completes the job with proposed and returns its final state; completing it twice is an error. */
    public final Object makeCompletingOnce(Object proposed) {
        if (!complete(proposed)) {
            throw new IllegalStateException("Job " + this + " is already complete, but is being completed with " + proposed);
        }
        return getState();
    }

    /** Called once a body that ran without dispatching has completed the coroutine; subclasses hook in here. */
    public void afterUndispatchedCompletion() {
    }
}
