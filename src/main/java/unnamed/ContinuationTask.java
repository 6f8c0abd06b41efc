/*
 * Runs one resumption of a coroutine continuation as a queued task. The subclass supplies the
 * continuation and its pending state, and run resumes the inner continuation with a value, an
 * exception or a cancellation inside the coroutine's thread context. resumeMode decides whether a
 * cancelled Job overrides a successful state. Any throwable that escapes resumption is wrapped and
 * passed to the coroutine's exception handler, so run itself does not throw.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.Job;

public abstract class ContinuationTask extends QueuedTask {
    /**
     * Only 1 and 2 make run check the Job before delivering a value.
     */
    public int resumeMode;

    public ContinuationTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    public abstract Continuation getContinuation();

    /**
     * Called just before a cancellation is delivered; it does nothing by default.
     */
    public void onCancelled(CancellationException cause) {
    }

    /**
     * Read once per run, before the outcome is chosen.
     */
    public abstract Object takeState();

    public Throwable getExceptionOrNull(Object state) {
        // Any state that is not a CompletedExceptionally, including null, counts as success.
        CompletedExceptionally exceptionalResult = state instanceof CompletedExceptionally ? (CompletedExceptionally) state : null;
        return exceptionalResult != null ? exceptionalResult.cause : null;
    }

    /**
     * Unwraps the delivered value; by default the state is passed through unchanged.
     */
    public Object getSuccessValue(Object state) {
        return state;
    }
    
    public final void handleFatalException(Throwable exception) {
        CoroutinesInternalError fatalCause = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this +
                ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        MiscUtils.handleCoroutineException(getContinuation().getContext(), fatalCause);
    }

    @Override
    public final void run() {
        try {
            // keeps the DispatchException catch below valid
            if (false) {
                throw (DispatchException) null;
            }
            Continuation taskContinuation = getContinuation();
            // getContinuation must return a DispatchedContinuation; any other type throws here and
            // ends in handleFatalException.
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) taskContinuation;
            Continuation continuation = dispatchedContinuation.continuation;

            Object currentContext = dispatchedContinuation.countOrElement;
            CoroutineContext context = continuation.getContext();

            // The previous thread context is returned so it can be restored; when it is NO_STATE
            // no ThreadState is created, and the finally block then always restores.
            Object yieldedContext = ThreadContextUtils.updateThreadContext(context, currentContext);
            ThreadState intuitContext;
            if (yieldedContext != ThreadContextUtils.NO_STATE) {
                intuitContext = ThreadContextUtils.createThreadState(continuation, context, yieldedContext);
            } else {
                intuitContext = null;
            }

            try {
                CoroutineContext coroutineContext = continuation.getContext();
                Object value = takeState();
                Throwable exception = getExceptionOrNull(value);

                Job job = null;
                boolean checkJob = resumeMode == 1 || resumeMode == 2;
                // The Job is consulted only for a successful state; an exceptional state is
                // delivered as is, even if the Job is no longer active.
                if (exception == null && checkJob) {
                    job = (Job) coroutineContext.get(Job.Key);
                }
                // Example: with resumeMode 1, a non-exceptional state and an inactive Job,
                // onCancelled runs and the continuation resumes with the Job's
                // CancellationException, so the state is discarded.
                if (job != null && !job.isActive()) {
                    CancellationException cause = job.getCancellationException();
                    onCancelled(cause);
                    continuation.resumeWith(CoreUtils.wrapThrowable(cause));
                } else if (exception != null) {
                    continuation.resumeWith(CoreUtils.wrapThrowable(exception));
                } else {
                    continuation.resumeWith(getSuccessValue(value));
                }
            } finally {
                // Restoration is skipped only when a ThreadState exists and reports that restoring
                // is not safe.
                if (intuitContext == null || intuitContext.isSafeToRestore()) {
                    ThreadContextUtils.restoreThreadContext(context, yieldedContext);
                }
            }
        } catch (DispatchException e) {
            MiscUtils.handleCoroutineException(getContinuation().getContext(), e.cause);
        } catch (Throwable e2) {
            handleFatalException(e2);
        }
    }
}
