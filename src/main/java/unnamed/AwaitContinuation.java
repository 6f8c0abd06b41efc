/*
 * Supplies the cancellation cause for a suspended await on a job, preferring the job's own
 * recorded failure over a generic cancellation exception.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;

public final class AwaitContinuation extends CancellableContinuation {
    public final Job3 job;

    public AwaitContinuation(Continuation delegate, Job3 job) {
        super(1, delegate);
        this.job = job;
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getContinuationCancellationCause(Job job) {
        Throwable rootCause;
        Object state = this.job.getState();
        if ((state instanceof CompletionState) && (rootCause = ((CompletionState) state).getRootCause()) != null) {
            return rootCause;
        }
        return (state instanceof CompletedExceptionally) ? ((CompletedExceptionally) state).cause
                : job.getCancellationException();
    }
}
