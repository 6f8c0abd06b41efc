/*
 * Wraps the platform's default thread factory so that each thread it makes gets a name built from
 * a fixed prefix and a counter that starts at one.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {
   public final ThreadFactory defaultFactory;
   public final AtomicInteger threadCount;

   public BillingThreadFactory(BillingClient config) {
      this.defaultFactory = Executors.defaultThreadFactory();
      this.threadCount = new AtomicInteger(1);
   }

   public final Thread newThread(Runnable runnable) {
      Thread thread = this.defaultFactory.newThread(runnable);
      StringBuilder name = new StringBuilder();
      name.append("PlayBillingLibrary-");
      // getAndIncrement is atomic, so threads created at the same time get distinct numbers: the
      // first is PlayBillingLibrary-1 and the next PlayBillingLibrary-2.
      name.append(this.threadCount.getAndIncrement());
      thread.setName(name.toString());
      return thread;
   }
}
