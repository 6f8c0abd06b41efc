package unnamed;

/**
 * Told when a task has completed, whether it succeeded, failed or was cancelled.
 */
public interface TaskCompletionListener {
    void onTaskComplete(Flow task);
}
