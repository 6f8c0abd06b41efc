/*
 * Declares the contract of a job-like coroutine context element: starting, cancelling with a
 * cause, attaching children, registering completion handlers and asking whether it is active or
 * cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.DisposableHandle;
import kotlin.coroutines.CoroutineContext;

public interface CoroutineTask extends CoroutineContext.Element {
   ChildHandle attachChild(Job3 child);

   void cancel(CancellationException cause);

   CancellationException getCancellationError();

   DisposableHandle invokeOnCompletion(ErrorSink handler);

   DisposableHandle invokeOnCompletionHandler(boolean onCancelling, boolean invokeImmediately, SwitchingFunction handler);

   boolean isActive();

   boolean isCancelled();

   boolean start();
}
