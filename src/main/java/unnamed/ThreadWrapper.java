/*
 * Thread-bound loop for a thread supplied at construction, which getThread returns unchanged.
 */
package unnamed;

public final class ThreadWrapper extends ThreadBoundLoop {
   public final Thread thread;

   public ThreadWrapper(Thread thread) {
      this.thread = thread;
   }

   @Override
   public final Thread getThread() {
      return this.thread;
   }
}
