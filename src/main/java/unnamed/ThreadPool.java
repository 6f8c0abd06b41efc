package unnamed;

import java.util.concurrent.Executor;

/**
 * The libraries' small executors, by kind: 1 runs each command at once on the calling thread (the
 * direct executor that task and measurement callbacks use).
 */
public final class ThreadPool implements Executor {
    public final int kind;

    public ThreadPool(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
