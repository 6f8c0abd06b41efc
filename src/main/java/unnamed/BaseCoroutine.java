package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * A coroutine that completes the caller's continuation: a failure handed to handleFailure resumes
 * it with that exception.
 */
public abstract class BaseCoroutine extends AbstractCoroutine {
    public final Continuation continuation;

    public BaseCoroutine(Continuation continuation, CoroutineContext context) {
        super(context, true, true);
        this.continuation = continuation;
    }

    public final boolean handleFailure(Throwable error) {
        this.continuation.resumeWith(ResultKt.createFailure(error));
        return true;
    }
}
