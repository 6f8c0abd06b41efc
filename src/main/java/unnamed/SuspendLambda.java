package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the app's suspend blocks. Each block makes a fresh copy of itself for a new run with
 * create(completion, value); coroutine builders ask for create(value, completion), which is passed
 * on to it, so a block started by launch or async runs its own body. The arity is the block's
 * number of parameters, its continuation included.
 */
public abstract class SuspendLambda extends ContinuationImpl {
    public final int arity;

    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation<Object> create(Continuation<Object> completion, Object value);

    /** A failed result in the form that a resumed step receives it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create((Continuation<Object>) completion, value);
    }
}
