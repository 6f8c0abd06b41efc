/*
 * Wraps a Runnable or Callable as a FutureTask that a TaskScheduler can order. High-priority tasks
 * compare before normal ones, and within the same priority a task compares by a sequence number
 * taken from the scheduler's shared taskCounter, so an older task compares lower. The owner's
 * logger records counter overflow, duplicate sequence numbers and every exception the task sets,
 * using the description as the message.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask extends FutureTask implements Comparable {

    public final long sequence;
    public final boolean highPriority;
    public final String description;
    public final TaskScheduler executor;

    public PriorityTask(TaskScheduler taskExecutor, Runnable runnable, boolean highPriority, String description) {
        // The Runnable is wrapped with a null result, so get returns null when the task completes
        // normally.
        super(runnable, null);
        // getAndIncrement gives each new task a distinct, increasing number across both
        // constructors; reaching Long.MAX_VALUE is logged but still used.
        this.sequence = TaskScheduler.taskCounter.getAndIncrement();
        this.executor = taskExecutor;
        this.description = description;
        this.highPriority = highPriority;
        if (this.sequence == Long.MAX_VALUE) {
            DiagnosticLogger diagnosticLogger = ((AppComponent) taskExecutor.owner).logger;
            AppComponent.ensureInitialized(diagnosticLogger);
            diagnosticLogger.errors.logDebug("Tasks index overflow");
        }
    }

    public PriorityTask(TaskScheduler taskExecutor, Callable callable, boolean highPriority) {
        super(callable);
        this.sequence = TaskScheduler.taskCounter.getAndIncrement();
        this.executor = taskExecutor;
        // Tasks built from a Callable all share this fixed description for their failure logs.
        this.description = "Task exception on worker thread";
        this.highPriority = highPriority;
        if (this.sequence == Long.MAX_VALUE) {
            DiagnosticLogger diagnosticLogger = ((AppComponent) taskExecutor.owner).logger;
            AppComponent.ensureInitialized(diagnosticLogger);
            diagnosticLogger.errors.logDebug("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        PriorityTask priorityTask = (PriorityTask) obj;
        boolean otherHighPriority = priorityTask.highPriority;
        boolean ownHighPriority = this.highPriority;
        // When priorities differ, the high-priority task returns -1 and sorts first, whatever the
        // sequence numbers.
        if (ownHighPriority != otherHighPriority) {
            return ownHighPriority ? -1 : 1;
        }
        long otherSequence = priorityTask.sequence;
        long ownSequence = this.sequence;
        // With equal priority, the lower sequence comes first: sequences 4 and 7 give -1 for 4.
        // Equal sequences log a warning and return 0.
        if (ownSequence >= otherSequence) {
            if (ownSequence <= otherSequence) {
                DiagnosticLogger diagnosticLogger = ((AppComponent) this.executor.owner).logger;
                AppComponent.ensureInitialized(diagnosticLogger);
                diagnosticLogger.warnings.logWithArg("Two tasks share the same index. index", Long.valueOf(ownSequence));
                return 0;
            }
            return 1;
        }
        return -1;
    }

    @Override
    public final void setException(Throwable th) {
        // The failure is logged before super.setException completes the future, so the log entry
        // comes before any waiting get sees the exception.
        DiagnosticLogger diagnosticLogger = ((AppComponent) this.executor.owner).logger;
        AppComponent.ensureInitialized(diagnosticLogger);
        diagnosticLogger.errors.logWithArg(this.description, th);
        super.setException(th);
    }
}
