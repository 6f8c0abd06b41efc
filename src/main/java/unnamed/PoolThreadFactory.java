package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Threads of the bounded pools: numbered names, and background priority for the pools that
 * compute, so that they leave the main thread room; I/O threads keep the normal priority.
 */
public final class PoolThreadFactory implements ThreadFactory {
    private final boolean io;
    private final AtomicInteger count = new AtomicInteger();

    public PoolThreadFactory(boolean io) {
        this.io = io;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name = (io ? "io-pool-" : "compute-pool-") + count.incrementAndGet();
        return new Thread(() -> {
            if (!io) {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            }
            runnable.run();
        }, name);
    }
}
