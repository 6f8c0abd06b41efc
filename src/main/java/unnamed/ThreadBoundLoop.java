package unnamed;

/**
 * An event loop that runs on one thread.
 */
public abstract class ThreadBoundLoop extends EventLoop {
    public abstract Thread getThread();
}
