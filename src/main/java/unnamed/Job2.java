package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine that is its own job (the coroutines library's AbstractCoroutine, over Job3): it is a
 * child of the job in the context it is started in, its context is that one with itself as the job,
 * and its body's result completes it.
 */
public abstract class Job2 extends Job3 implements Continuation<Object>, CoroutineScope {
    public final CoroutineContext context;

    public Job2(CoroutineContext parentContext, boolean active) {
        super(active);
        attach(parentContext.get(KEY));
        this.context = parentContext.plus(this);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    /** The body finished: a failure completes the job exceptionally, a value completes it normally. */
    @Override
    public final void resumeWith(Object result) {
        Throwable failure = result instanceof FailureResult ? ((FailureResult) result).exception
                : result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        complete(failure != null ? new CompletedExceptionally(failure, false) : result);
    }
}
