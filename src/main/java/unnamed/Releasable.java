package unnamed;

/**
 * A resource held while a task runs: released after the task, closed when its owner lets it go.
 */
public interface Releasable {
   void release();

   void close();
}
