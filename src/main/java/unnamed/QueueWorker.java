package unnamed;

import java.util.logging.Level;

/**
 * Runs the queued tasks of a SequentialExecutor one after another on its delegate, until the queue is empty. States of
 * the executor: 1 idle, 2 queuing, 3 queued, 4 running.
 */
public final class QueueWorker implements Runnable {
    public final SequentialExecutor executor;

    public QueueWorker(SequentialExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final void run() {
        try {
            workOnQueue();
        } catch (Error e) {
            synchronized (executor.queue) {
                executor.runState = 1;
            }
            throw e;
        }
    }

    private void workOnQueue() {
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                Runnable task;
                synchronized (executor.queue) {
                    if (!running) {
                        if (executor.runState == 4) {
                            // Another worker is already draining the queue.
                            return;
                        }
                        executor.runCount++;
                        executor.runState = 4;
                        running = true;
                    }
                    task = executor.queue.poll();
                    if (task == null) {
                        executor.runState = 1;
                        return;
                    }
                }
                // An interrupt meant for an earlier task is cleared, and restored when the worker ends.
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final String toString() {
        Runnable next = executor.queue.peek();
        return next != null ? "SequentialExecutorWorker{running=" + next + "}" : "SequentialExecutorWorker{state=" + executor.runState + "}";
    }
}
