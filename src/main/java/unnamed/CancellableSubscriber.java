package unnamed;

/**
 * onError passes the error to handleFailure and returns its result.
 */
public final class CancellableSubscriber extends BaseCoroutine {
   public CancellableSubscriber(ContinuationHandle continuation, CoroutineContextHolder context) {
      super(continuation, context);
   }

   public final boolean onError(Throwable error) {
      return this.handleFailure(error);
   }
}
