/*
 * Continuation object for one suspending call of SuspendingTask.run. It holds the resume label,
 * the result and a Mutex across suspension. invokeSuspend stores the result and calls run again
 * with this object so the state machine resumes.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Mutex context;
    public int label;
    public final SuspendingTask owner;
    public Object result;

    public SuspendContinuation2(SuspendingTask task, ContinuationImpl completion) {
        super(completion);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed for the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
