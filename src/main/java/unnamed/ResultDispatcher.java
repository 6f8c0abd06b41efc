/*
 * Delivers a completed ListenableFuture's outcome to a CancellableContinuation when run. A
 * cancelled future cancels the continuation, a value resumes it, and an ExecutionException resumes
 * it with the underlying cause as a failure.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import kotlin.ResultKt;

/**
 * Hands a finished future's outcome to the coroutine waiting for it (kind 12): its value, its failure, or a
 * cancellation.
 */
public final class ResultDispatcher implements Runnable {
    public final int kind;
    public final ListenableFuture future;
    public final CancellableContinuation continuation;

    public ResultDispatcher(int kind, ListenableFuture future, CancellableContinuation continuation) {
        this.kind = kind;
        this.future = future;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        if (future.isCancelled()) {
            continuation.cancel(null);
            return;
        }
        boolean interrupted = false;
        try {
            // get is retried after each interrupt until it yields a value or throws. The finally
            // block then re-sets the flag, so the calling thread still sees the interrupt.
            while (true) {
                try {
                    continuation.resume(future.get());
                    return;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (ExecutionException e) {
            continuation.resumeWith(ResultKt.createFailure(e.getCause()));
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
