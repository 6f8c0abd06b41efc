/*
 * Runs tasks from many WorkQueues on a shared thread pool, with one active task per queue.
 * readyQueues holds queues with pending work and no active task, and executingQueues holds queues
 * whose task is running. nextTask takes a due task, or waits on this monitor until the earliest
 * one is due. runTask executes the task, and finishTask reschedules it and returns its queue to
 * the ready list. nextTask and kickCoordinator call wait and notify on this, so callers must hold
 * this object's monitor; runTask takes it around finishTask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner {
   public static final TaskRunner DEFAULT;
   public static final Logger logger;
   public final TaskBackend backend;
   /**
    * Queues whose active task is currently running; each is removed in finishTask.
    */
   public final ArrayList executingQueues;
   // set while the coordinator thread waits for the next task
   public boolean leaked;
   /**
    * Source of queue ids. It starts at 10000 and is incremented under the lock in newQueue.
    */
   public int nextQueueId;
   public final DispatchRunnable runnable;
   /**
    * Queues that have pending tasks and no active task. kickCoordinator adds a queue at most once.
    */
   public final ArrayList readyQueues;
   /**
    * Absolute System.nanoTime at which the waiting thread plans to wake. A later scan compares its
    * own deadline against this to decide whether to notify.
    */
   public long time;

   static {
      String threadName = Strings.finish(new StringBuilder(), ByteTables.CLIENT_NAME, " TaskRunner");
      NamedThreadFactory threadFactory = new NamedThreadFactory(threadName, true);
      TaskBackend defaultBackend = new TaskBackend(threadFactory);
      DEFAULT = new TaskRunner(defaultBackend);
      Logger taskLogger = Logger.getLogger(TaskRunner.class.getName());
      logger = taskLogger;
   }

   public TaskRunner(TaskBackend backend) {
      this.backend = backend;
      this.nextQueueId = 10000;
      this.executingQueues = new ArrayList();
      this.readyQueues = new ArrayList();
      this.runnable = new DispatchRunnable(15, this);
   }

   /**
    * Called after a task has run, with the delay before its next run, or -1 for none. The task
    * must be its queue's active task, or Errors.fail is called. The task is rescheduled only if
    * delayNanos is not -1, no cancel arrived during the run, and the queue is not shut down.
    */
   public final void finishTask(QueuedTask task, long delayNanos) {
      byte[] emptyBytes = ByteTables.EMPTY_BYTES;
      WorkQueue queue = task.queue;
      if (queue.activeTask == task) {
         // cancelActive is read and then cleared, so a cancel during this run blocks only this one
         // rescheduling.
         boolean cancelActive = queue.cancelActive;
         queue.cancelActive = false;
         queue.activeTask = null;
         this.executingQueues.remove(queue);
         if (delayNanos != -1L && !cancelActive && !queue.shutdown) {
            queue.schedule(task, delayNanos, true);
         }

         if (!queue.pendingTasks.isEmpty()) {
            // The queue returns to readyQueues only while it still has pending work; an idle queue
            // waits for kickCoordinator.
            this.readyQueues.add(queue);
         }

      } else {
         Errors.fail("Check failed.");
      }
   }

   /**
    * Returns the next due task, already marked active, or null when no queue has pending work or
    * another thread is already waiting. Each pass scans the ready queues: a due task (delay 0) is
    * taken, otherwise the smallest remaining delay is tracked for the wait.
    */
   public final QueuedTask nextTask() {
      byte[] emptyBytes = ByteTables.EMPTY_BYTES;

      while (true) {
         ArrayList readyQueues = this.readyQueues;
         if (readyQueues.isEmpty()) {
            return null;
         }

         long now = System.nanoTime();
         int size = readyQueues.size();
         long minDelayNanos = Long.MAX_VALUE;
         int index = 0;
         QueuedTask readyTask = null;
         boolean multipleReady;

         while (true) {
            if (index >= size) {
               multipleReady = false;
               break;
            }

            Object readyQueue = readyQueues.get(index);
            ++index;
            // Only index 0 of each queue's pending list is examined here.
            QueuedTask candidate = (QueuedTask) ((WorkQueue) readyQueue).pendingTasks.get(0);
            long delayNanos = Math.max(0L, candidate.nextRunNanos - now);
            if (delayNanos > 0L) {
               minDelayNanos = Math.min(delayNanos, minDelayNanos);
            } else {
               // A second due task ends the scan early; multipleReady then asks the pool for
               // another runner.
               if (readyTask != null) {
                  multipleReady = true;
                  break;
               }

               readyTask = candidate;
            }
         }

         ArrayList executingQueues = this.executingQueues;
         if (readyTask != null) {
            byte[] emptyBytesCopy = ByteTables.EMPTY_BYTES;
            // nextRunNanos of -1 marks the task as no longer scheduled while it runs.
            readyTask.nextRunNanos = -1L;
            WorkQueue queue = readyTask.queue;
            queue.pendingTasks.remove(readyTask);
            readyQueues.remove(queue);
            queue.activeTask = readyTask;
            executingQueues.add(queue);
            // Another runnable is posted when more than one task is due, or when queues remain and
            // no thread is waiting. Otherwise the caller alone is enough.
            if (multipleReady || !this.leaked && !readyQueues.isEmpty()) {
               ((ThreadPoolExecutor) this.backend.executor).execute(this.runnable);
            }

            return readyTask;
         }

         // If another thread is already waiting, this one returns null. First it wakes that waiter
         // if this scan found an earlier deadline, for example a task due in 10 ms against a
         // waiter set for 50 ms.
         if (this.leaked) {
            if (minDelayNanos < this.time - now) {
               this.notify();
            }

            return null;
         }

         // This thread becomes the waiter and records its deadline before wait releases the
         // monitor, so other threads see both.
         this.leaked = true;
         this.time = now + minDelayNanos;

         try {
            long waitMillis = minDelayNanos / 1000000L;
            // Splits the delay for wait(millis, nanos): for example, 2,500,000 ns becomes 2 ms and
            // 500,000 ns.
            long waitNanos = minDelayNanos - 1000000L * waitMillis;
            if (waitMillis > 0L || minDelayNanos > 0L) {
               this.wait(waitMillis, (int) waitNanos);
            }
         } catch (InterruptedException e) {
            // Interruption cancels every executing and ready queue. The lists are walked backwards
            // so that removing an index does not shift entries not yet visited.
            for (int queueIndex = executingQueues.size() - 1; -1 < queueIndex; --queueIndex) {
               ((WorkQueue) executingQueues.get(queueIndex)).cancelAll();
            }

            for (int queueIndex = readyQueues.size() - 1; -1 < queueIndex; --queueIndex) {
               WorkQueue queue = (WorkQueue) readyQueues.get(queueIndex);
               queue.cancelAll();
               if (queue.pendingTasks.isEmpty()) {
                  readyQueues.remove(queueIndex);
               }
            }
         } finally {
            // The waiter flag is cleared on every exit from the wait, and then the outer loop
            // rescans.
            this.leaked = false;
         }
      }
   }

   /**
    * Runs one task on the current thread under the task's name, then passes runOnce's delay to
    * finishTask under the lock. If the task throws, finishTask gets -1 so the task is not
    * rescheduled, the thread name is restored, and the exception is rethrown.
    */
   public final void runTask(QueuedTask task) {
      byte[] emptyBytes = ByteTables.EMPTY_BYTES;
      Thread thread = Thread.currentThread();
      String oldName = thread.getName();
      thread.setName(task.name);

      long delayNanos;
      try {
         delayNanos = task.runOnce();
      } catch (Throwable e) {
         synchronized (this) {
            this.finishTask(task, -1L);
         }

         thread.setName(oldName);
         throw e;
      }

      synchronized (this) {
         this.finishTask(task, delayNanos);
      }

      thread.setName(oldName);
   }

   /**
    * Updates a queue's place in readyQueues after its pending list has changed. Then it wakes the
    * waiting thread if there is one, or else posts the runnable to the pool. A queue with an
    * active task is left out, because finishTask re-adds it once the task ends.
    */
   public final void kickCoordinator(WorkQueue queue) {
      byte[] emptyBytes = ByteTables.EMPTY_BYTES;
      if (queue.activeTask == null) {
         if (!queue.pendingTasks.isEmpty()) {
            // The contains check keeps each queue in readyQueues at most once.
            if (!this.readyQueues.contains(queue)) {
               this.readyQueues.add(queue);
            }
         } else {
            this.readyQueues.remove(queue);
         }
      }

      if (this.leaked) {
         this.notify();
      } else {
         ((ThreadPoolExecutor) this.backend.executor).execute(this.runnable);
      }

   }

   public final WorkQueue newQueue() {
      int queueId;
      synchronized (this) {
         // The id is reserved under the lock so that concurrent callers get distinct ids. The
         // first queue gets 10000 and is named by concatIntString(10000, "Q").
         queueId = this.nextQueueId++;
      }

      return new WorkQueue(this, ViewUtils2.concatIntString(queueId, "Q"));
   }
}
