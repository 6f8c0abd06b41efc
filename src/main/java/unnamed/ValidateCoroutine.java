/*
 * Continuation state for the suspending AppUtils5.firstElement. job, owner and result survive
 * suspension, and invokeSuspend stores the result, sets the sign bit of label to mark a resume,
 * and calls back in.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ValidateCoroutine
extends ContinuationImpl {
    public ResumeThrower job;
    public Ref.ObjectRef owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppUtils5.firstElement(null, this);
    }

    public ValidateCoroutine(Continuation completion) {
        super(completion);
    }
}
