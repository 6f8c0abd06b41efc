/*
 * Keeps the suspended frame of SuspendLambda.execute between resumptions: the result, a resume
 * flag and the locals execute needs afterwards, such as the saved argument, state, a shared
 * ObjectRef and a cursor. When the coroutine resumes, it passes itself back to execute.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class SuspendContinuation3 extends ContinuationImpl {
    public final SuspendLambda owner;
    public Object callback;
    public Object result;
    public int resultState;
    public Object savedArg;
    public Object state;
    public Ref.ObjectRef frame;
    public CursorState cursor;

    public SuspendContinuation3(final SuspendLambda owner, final ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed; execute is then called with null as its
        // first argument and this frame.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
