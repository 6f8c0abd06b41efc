/*
 * Wraps a suspend lambda as a coroutine job whose body is created in the constructor and started
 * later by runBody. The constructor binds the lambda to this job, as both its receiver and its
 * completion. runBody then starts it through the context's interceptor, with Unit as input.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CancellableCoroutine extends Job2 {
    public final Continuation scope;

    public CancellableCoroutine(CoroutineContext coroutineContextHolder, Function2 suspendFunction2) {
        super(coroutineContextHolder, false);
        // The job itself is passed as the completion, so the lambda's final result resumes this
        // job.
        this.scope = ((SuspendLambda) suspendFunction2).create((Object) this, this);
    }

    @Override
    public final void runBody() {
        try {
            Continuation continuation = this.scope;
            try {
                DispatchedKt.resumeWith(AppUtils.intercept(continuation), Unit.INSTANCE);
            } catch (Throwable e) {
                // A WrappedException is unwrapped first, so the job fails with the underlying
                // cause, which is also rethrown to the caller.
                Throwable th = e;
                if (th instanceof WrappedException) {
                    th = ((WrappedException) th).wrapped;
                }
                resumeWith(new FailureResult(th));
                throw th;
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
