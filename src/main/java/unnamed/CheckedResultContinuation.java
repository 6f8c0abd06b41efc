package unnamed;

public final class CheckedResultContinuation extends Continuation2 {
   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is thrown here; otherwise it is returned unchanged.
      AtomicHelper.throwIfFailed(result);
      return result;
   }

   public CheckedResultContinuation(Continuation completion, CoroutineContextHolder context) {
      super(completion, context);
   }
}
