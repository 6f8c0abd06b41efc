package unnamed;

/** Records the thread that waits in a wait node (a future's waiter list). */
public final class ThreadRegistry {
    public static final ThreadRegistry atomicHelper = new ThreadRegistry();

    private ThreadRegistry() {
    }

    public void putThread(WaitNode node, Thread thread) {
        node.waiter = thread;
    }
}
