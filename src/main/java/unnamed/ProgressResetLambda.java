/*
 * Suspend lambda that deletes the stored search result for a name. The mode sets the first
 * argument to AppDataAccess.deleteSearchResult: 2 for mode 0, 1 for any other. invoke builds a
 * fresh copy through create and runs its body at once. The body never suspends, so Unit comes back
 * directly.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressResetLambda extends SuspendLambda implements Function2 {
   public final int mode;
   public final Context context;
   public final String name;

   public ProgressResetLambda(Context context, String name, Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.context = context;
      this.name = name;
   }

   /**
    * The scope is only passed to create, which ignores it. The value returned by invokeSuspend is
    * dropped because it is always Unit.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      int mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch (mode) {
         case 0:
            ((ProgressResetLambda)create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         default:
            ((ProgressResetLambda)create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
      }
   }

   /**
    * Any mode other than 0 becomes 1 in the copy. For example, mode 3 yields a copy with mode 1,
    * which behaves the same.
    */
   @Override
   public final Continuation create(Continuation completion, Object value) {
      int mode = this.mode;
      String name = this.name;
      Context context = this.context;
      switch (mode) {
         case 0:
            return new ProgressResetLambda(context, name, completion, 0);
         default:
            return new ProgressResetLambda(context, name, completion, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      String name = this.name;
      Context context = this.context;
      switch (mode) {
         case 0:
            {
               // Rethrows if the coroutine resumed with a failure, before any data is touched.
               CoreUtils.throwIfFailed(result);
               Object lock = AppDataAccess.lock;
               // getClass only throws if no container instance exists. The deletion call itself is
               // static.
               AppContainer.getInstance().getClass();
               AppDataAccess.deleteSearchResult(2, context, name);
               return unit;
            }
         default:
            {
               CoreUtils.throwIfFailed(result);
               Object lock = AppDataAccess.lock;
               AppContainer.getInstance().getClass();
               AppDataAccess.deleteSearchResult(1, context, name);
               return unit;
            }
      }
   }
}
