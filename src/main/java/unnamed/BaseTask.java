package unnamed;

/**
 * A task that is told when it completes; CallbackTask2 hands that on to its callback.
 */
public abstract class BaseTask {
   public abstract void onComplete();
}
