/*
 * Gives each thread its own EventLoop: on first request it creates a BlockingEventLoop bound to
 * the calling thread and caches it in the ThreadLocal for later calls.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocalInstance = new ThreadLocal();

    public static EventLoop getForCurrentThread() {
        ThreadLocal threadLocal = threadLocalInstance;
        EventLoop eventLoop = (EventLoop) threadLocal.get();
        if (eventLoop != null) {
            return eventLoop;
        }
        BlockingEventLoop blockingEventLoop = new BlockingEventLoop(Thread.currentThread());
        threadLocal.set(blockingEventLoop);
        return blockingEventLoop;
    }
}
