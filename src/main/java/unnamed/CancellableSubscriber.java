/*
 * Coroutine subclass that passes an error to the inherited handleFailure and returns that call's
 * boolean result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CancellableSubscriber extends BaseCoroutine {
   public CancellableSubscriber(Continuation continuation, CoroutineContext context) {
      super(continuation, context);
   }

   public final boolean onError(Throwable error) {
      return this.handleFailure(error);
   }
}
