package unnamed;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The threads of a TaskRunner: a pool that starts a thread per dispatch when none is idle and
 * lets idle ones end after a minute.
 */
public final class TaskBackend {
   public final ThreadPoolExecutor executor;

   public TaskBackend(ThreadFactory threadFactory) {
      this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
   }
}
