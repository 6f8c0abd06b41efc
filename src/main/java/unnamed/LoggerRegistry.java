package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Logger backends waiting for the logging configuration. */
public final class LoggerRegistry {
    public static final Queue<LoggerBackend> queue = new ConcurrentLinkedQueue<>();

    private LoggerRegistry() {
    }
}
