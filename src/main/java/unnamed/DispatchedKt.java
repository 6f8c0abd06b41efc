/*
 * Resumes a coroutine continuation, either by handing a DispatchedContinuation to its dispatcher
 * or by running it on the current thread's event loop. resumeWith turns a failed result into a
 * CompletedExceptionally state and asks the dispatcher whether dispatch is needed. If not, it
 * queues the task when an unconfined run is already active on the thread, or otherwise resumes in
 * place and then drains queued unconfined events. dispatchSafely and isDispatchNeeded wrap any
 * dispatcher failure in a DispatchException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;

public abstract class DispatchedKt {

    public static final MasterKey UNDEFINED = new MasterKey(2, "UNDEFINED");
    public static final MasterKey REUSABLE_CLAIMED = new MasterKey(2, "REUSABLE_CLAIMED");

    public static final void resumeWith(Continuation containerDa, Object result) {
        if (containerDa instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) containerDa;
            CoroutineDispatcher2 dispatcher = dispatched.dispatcher;
            ContinuationImpl continuation = dispatched.continuation;
            // A failed Result is stored as CompletedExceptionally carrying its exception, and a
            // successful one as is. The in-place path below still resumes with the raw result.
            Throwable exception = ResultChecks.exceptionOrNull(result);
            Object state;
            if (exception == null) {
                state = result;
            } else {
                state = new CompletedExceptionally(exception, false);
            }
            if (DispatchedKt.isDispatchNeeded(dispatcher, continuation.getContext())) {
                // State and mode are set before dispatchTask, so they are in place whichever
                // thread later runs the task.
                dispatched.result = state;
                dispatched.resumeMode = 1;
                DispatchedKt.dispatchSafely(dispatcher, continuation.getContext(), dispatched);
                return;
            }
            EventLoop eventLoop = ThreadLocalHolder.getForCurrentThread();
            // The upper part of the use count holds the unconfined nesting
            if (eventLoop.useCount >= 4294967296L) {
                // A count of 4294967296 (2^32) or more means an unconfined run is in progress on
                // this thread. The task is queued for that run instead of being resumed nested
                // inside it.
                dispatched.result = state;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatched);
                return;
            }
            // The use count stays raised for the whole resume. The finally below lowers it even
            // when resumption throws.
            eventLoop.incrementUseCount(true);
            try {
                Job job = (Job) continuation.getContext().get(Job.Key);
                // A job that is no longer active makes the continuation resume with the job's
                // cancellation exception instead of the result.
                if (job != null && !job.isActive()) {
                    dispatched.resumeWith(CoreUtils.wrapThrowable(job.getCancellationException()));
                } else {
                    Object countOrElement = dispatched.countOrElement;
                    CoroutineContext context = continuation.getContext();
                    // Thread context elements are installed for the resume and restored
                    // afterwards. When a ThreadState exists, restoring waits until it reports
                    // isSafeToRestore.
                    Object updateThreadContext = ThreadContextUtils.updateThreadContext(context, countOrElement);
                    ThreadState threadState;
                    if (updateThreadContext != ThreadContextUtils.NO_STATE) {
                        threadState = ThreadContextUtils.createThreadState(continuation, context, updateThreadContext);
                    } else {
                        threadState = null;
                    }
                    try {
                        continuation.resumeWith(result);
                    } finally {
                        if (threadState == null || threadState.isSafeToRestore()) {
                            ThreadContextUtils.restoreThreadContext(context, updateThreadContext);
                        }
                    }
                }
                while (eventLoop.processUnconfinedEvent()) ;
            } catch (Throwable e) {
                // Anything thrown while resuming or draining goes to the continuation's
                // fatal-exception handler rather than to the caller.
                dispatched.handleFatalException(e);
            } finally {
                eventLoop.decrementUseCount(true);
            }
        } else {
            // Any other continuation is resumed directly with the result as given.
            containerDa.resumeWith(result);
        }
    }

    /**
     * A failure inside dispatchTask is rethrown unchecked as a DispatchException that carries the
     * dispatcher and context.
     */
    public static final void dispatchSafely(CoroutineDispatcher2 dispatcherArg, CoroutineContext context, Runnable runnable) {
        try {
            dispatcherArg.dispatchTask(context, runnable);
        } catch (Throwable t) {
            throw sneakyThrow(new DispatchException(t, dispatcherArg, context));
        }
    }

    /**
     * Failures from needsDispatch are wrapped the same way as in dispatchSafely.
     */
    public static final boolean isDispatchNeeded(CoroutineDispatcher2 dispatcherArg, CoroutineContext context) {
        try {
            return dispatcherArg.needsDispatch(context);
        } catch (Throwable t) {
            throw sneakyThrow(new DispatchException(t, dispatcherArg, context));
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
