package unnamed;

/**
 * Hooks around the use of a {@link Releasable}: called when it starts being used and when it is
 * released.
 */
public interface Releaser {
   void onStart(Releasable releasable);

   void release(Releasable releasable);
}
