package unnamed;

import kotlin.ResultKt;

/** Resumes a suspended await with the task's outcome: its result, its exception, or cancellation. */
public final class ContinuationCompleter implements CompleteListener {
    public final CancellableContinuation continuation;

    public ContinuationCompleter(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Flow task) {
        Exception exception = task.getException();
        if (exception != null) {
            continuation.resumeWith(ResultKt.createFailure(exception));
        } else if (task.canceled) {
            continuation.cancel(null);
        } else {
            continuation.resumeWith(task.getResult());
        }
    }
}
