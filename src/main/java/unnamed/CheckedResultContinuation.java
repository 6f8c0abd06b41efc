/*
 * Continuation step that rethrows a failed result through CoreUtils.throwIfFailed and otherwise
 * hands the result back unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckedResultContinuation extends ContinuationImpl {
   @Override
   public final Object invokeSuspend(Object result) {
      CoreUtils.throwIfFailed(result);
      return result;
   }

   public CheckedResultContinuation(Continuation completion, CoroutineContext context) {
      super(completion, context);
   }
}
