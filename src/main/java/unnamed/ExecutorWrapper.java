package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Kind 2 is the thread factory of the background pools: each thread runs its task at background
 * priority (PriorityRunnable). Kind 1 wraps an executor and hands each task on to it.
 */
public final class ExecutorWrapper implements ThreadFactory, Executor {
    public final int kind;
    public final Executor delegate;
    private final AtomicInteger threadCount = new AtomicInteger();

    public ExecutorWrapper(int kind) {
        this.kind = kind;
        this.delegate = null;
    }

    public ExecutorWrapper(int kind, Executor delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(new PriorityRunnable(this, runnable), "background-thread-" + this.threadCount.incrementAndGet());
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }
}
