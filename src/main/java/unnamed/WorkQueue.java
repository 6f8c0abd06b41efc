package unnamed;

import java.util.ArrayList;

/**
 * A queue of TaskRunner: its tasks run one at a time, in order of their due time. All state is
 * guarded by the runner's monitor.
 */
public final class WorkQueue {
   public final TaskRunner runner;
   public final String name;
   public boolean shutdown;
   public QueuedTask activeTask;
   public final ArrayList pendingTasks = new ArrayList();
   public boolean cancelActive;

   public WorkQueue(TaskRunner runner, String name) {
      this.runner = runner;
      this.name = name;
   }

   /**
    * The caller must hold the runner's lock. A task already pending keeps the earlier of its two
    * due times. Returns true when the task is now the first to run.
    */
   public final boolean schedule(QueuedTask task, long delayNanos, boolean recurrence) {
      if (task.queue != this) {
         if (task.queue != null) {
            throw new IllegalStateException("task is in multiple queues");
         }
         task.queue = this;
      }
      long now = System.nanoTime();
      long executeNanos = now + delayNanos;
      int existing = pendingTasks.indexOf(task);
      if (existing != -1) {
         if (task.nextRunNanos <= executeNanos) {
            return false;
         }
         pendingTasks.remove(existing);
      }
      task.nextRunNanos = executeNanos;
      int insertAt = pendingTasks.size();
      for (int i = 0; i < pendingTasks.size(); i++) {
         if (((QueuedTask) pendingTasks.get(i)).nextRunNanos - now > delayNanos) {
            insertAt = i;
            break;
         }
      }
      pendingTasks.add(insertAt, task);
      return insertAt == 0;
   }

   /** The caller must hold the runner's lock. Drops the pending tasks and flags the active one. */
   public final boolean cancelAll() {
      if (activeTask != null) {
         cancelActive = true;
      }
      boolean removed = !pendingTasks.isEmpty();
      pendingTasks.clear();
      return removed;
   }

   @Override
   public String toString() {
      return name;
   }
}
