/*
 * Task whose completion hook just forwards to the TaskCallback it was built with.
 */
package unnamed;

public final class CallbackTask2 extends BaseTask {
   public final TaskCallback callback;

   @Override
   public final void onComplete() {
      this.callback.complete();
   }

   public CallbackTask2(TaskCallback callback) {
      this.callback = callback;
   }
}
