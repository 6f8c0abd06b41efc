/*
 * Awaits a ListenableFuture from a coroutine. An already finished future yields its value at once.
 * Otherwise the continuation is suspended and resumed by a listener when the future completes, and
 * cancellation is routed to a handler holding the worker and the future.
 */
package unnamed;

import androidx.work.ListenableWorker;

import androidx.work.Logger;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public abstract class WorkerFutureKt {
	public static final String TAG = Logger.tagWithPrefix("WorkerWrapper");

	public static final Object awaitResult(final ListenableFuture future, final ListenableWorker job, final SuspendLambda continuation) {
		try {
			try {
				// A done future is read without blocking. Interrupts during get are retried, and
				// the interrupt flag is restored afterwards. An execution failure is rethrown as
				// its cause.
				if (future.isDone()) {
					boolean wasInterrupted = false;
					while (true) {
						Object result;
						try {
							result = future.get();
						} catch (InterruptedException e) {
							wasInterrupted = true;
							continue;
						} catch (Throwable t) {
							if (wasInterrupted) {
								Thread.currentThread().interrupt();
							}
							throw t;
						}
						if (wasInterrupted) {
							Thread.currentThread().interrupt();
						}
						return result;
					}
				}
			} catch (ExecutionException ee) {
				throw ee.getCause();
			}

			final CancellableContinuation cancellable = new CancellableContinuation(1, AppUtils.intercept(continuation));
			cancellable.initCancellability();
			
			// The direct executor runs the resume on whichever thread completes the future.
			future.addListener(new ResultDispatcher(12, future, cancellable), MoreExecutors.directExecutor());
			cancellable.invokeOnCancellation(new CancelHandler(job, future));
			
			return cancellable.getResult();
		} catch (Throwable thrown) {
			// Every throwable leaves this method unwrapped, checked ones included.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
