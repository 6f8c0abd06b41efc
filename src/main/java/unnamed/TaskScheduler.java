package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs the app's background tasks. The shared counter numbers every task it is given, in the order
 * they were made.
 */
public final class TaskScheduler {
    public static final AtomicLong taskCounter = new AtomicLong();
}
