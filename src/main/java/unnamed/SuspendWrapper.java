/*
 * Continuation that resumes TaskScheduler.execute. It stores the result, sets the sign bit of
 * label, and calls execute again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public int label;
    public final TaskScheduler owner;
    public Object data;
    public Object result;

    public SuspendWrapper(final TaskScheduler owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, (ContinuationImpl)this);
    }
}
