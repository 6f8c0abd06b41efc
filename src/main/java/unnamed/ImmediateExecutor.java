package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each task at once, on the thread that hands it over.
 */
public enum ImmediateExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
