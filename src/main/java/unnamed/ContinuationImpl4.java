/*
 * Keeps the suspended frame of Meta.execute between resumptions and passes itself back to execute
 * when the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl4 extends ContinuationImpl {
    public final Meta owner;
    public Meta callback;
    public Object result;
    public int resultState;

    public ContinuationImpl4(final Meta owner, final ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of resultState marks the frame as resumed before execute reads it
        // together with the stored result.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
