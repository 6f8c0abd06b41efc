package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * What a suspend block written in Kotlin waits on while a job it started runs: the job resumes
 * continuation (the coroutines library's cancellable continuation) when it ends, and cancelling
 * the block runs the cancel handler. Kotlin code reaches the continuation's wait through here.
 */
public final class CancellableTask {
    public final CancellableContinuation continuation;

    public CancellableTask(int resumeMode, Continuation delegate) {
        this.continuation = new CancellableContinuation(resumeMode, delegate);
    }

    /** Ties the wait to the job of the block's context, so cancelling that job cancels the wait. */
    public void initCancellability() {
        this.continuation.initCancellability();
    }

    public void onCancel(Function1 handler) {
        this.continuation.invokeOnCancellation(handler);
    }

    /** The value the job already resumed the wait with, or COROUTINE_SUSPENDED while it runs. */
    public Object getResult() {
        return this.continuation.getResult();
    }
}
