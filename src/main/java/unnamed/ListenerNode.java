package unnamed;

import java.util.concurrent.Executor;

/**
 * One completion listener in a future's listener list: what to run, where, and the listener added before it.
 */
public final class ListenerNode {
    public final Runnable task;
    public final Executor executor;
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
