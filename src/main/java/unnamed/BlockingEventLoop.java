package unnamed;

/**
 * The event loop a thread gets when it has none of its own.
 */
public final class BlockingEventLoop extends EventLoop {
    public final Thread thread;

    public BlockingEventLoop(Thread thread) {
        this.thread = thread;
    }
}
