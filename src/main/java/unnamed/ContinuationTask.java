package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationTask extends QueuedTask {
    public int resumeMode;

    public ContinuationTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    public abstract ContinuationFrame getContinuation();

    public void onCancelled(CancellationException cause) {
    }

    public abstract Object takeState();

    public Throwable getExceptionOrNull(Object state) {
        // Any state that is not an ExceptionalState, including null, counts as success.
        ExceptionalState exceptionalResult = state instanceof ExceptionalState ? (ExceptionalState) state : null;
        return exceptionalResult != null ? exceptionalResult.cause : null;
    }

    /**
     * By default the state is returned unchanged as the result.
     */
    public Object getSuccessValue(Object state) {
        return state;
    }
    
    public final void handleFatalException(Throwable exception) {
        FatalCoroutineError fatalCause = new FatalCoroutineError("Fatal exception in coroutines machinery for " + this +
                ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        MiscUtils.handleCoroutineException(getContinuation().getContext(), fatalCause);
    }

    @Override
    public final void run() {
        try {
            // keeps the DispatcherFailure catch below valid
            if (false) {
                throw (DispatcherFailure) null;
            }
            ContinuationFrame taskContinuation = getContinuation();
            ResumableContinuation dispatchedContinuation = (ResumableContinuation) taskContinuation;
            ResultContinuation continuation = dispatchedContinuation.continuation;

            Object currentContext = dispatchedContinuation.result;
            CoroutineContext context = continuation.getContext();

            // The thread context is switched before resuming and restored in the finally block,
            // even if resume throws.
            Object yieldedContext = ThreadContextUtils.update(context, currentContext);
            ThreadContextState intuitContext;
            if (yieldedContext != ThreadContextUtils.NO_STATE) {
                intuitContext = ParcelReader.trackThreadState(continuation, context, yieldedContext);
            } else {
                intuitContext = null;
            }

            try {
                CoroutineContext coroutineContext = continuation.getContext();
                Object value = takeState();
                Throwable exception = getExceptionOrNull(value);

                CoroutineTask job = null;
                // Only resume modes 1 and 2 consult the job, and only for a non-exceptional state.
                // A failed state is delivered as it is.
                boolean checkJob = resumeMode == 1 || resumeMode == 2;
                if (exception == null && checkJob) {
                    job = (CoroutineTask) coroutineContext.get(ContextKeys.JOB_KEY);
                }
                // An inactive job replaces a successful result with its cancellation error, after
                // onCancelled is called.
                if (job != null && !job.isActive()) {
                    CancellationException cause = job.getCancellationError();
                    onCancelled(cause);
                    continuation.resume(CoreUtils.wrapThrowable(cause));
                } else if (exception != null) {
                    continuation.resume(new FailureResult(exception));
                } else {
                    continuation.resume(getSuccessValue(value));
                }
            } finally {
                // Restores the context unless a tracked state reports that it should not be
                // restored.
                if (intuitContext == null || intuitContext.shouldRestoreContext()) {
                    ThreadContextUtils.restore(context, yieldedContext);
                }
            }
        } catch (DispatcherFailure e) {
            MiscUtils.handleCoroutineException(getContinuation().getContext(), e.cause);
        } catch (Throwable e2) {
            handleFatalException(e2);
        }
    }
}
