package unnamed;

/** Size limits of the shared coroutine thread pool. */
public final class SchedulerLimits {
    // The pool's thread count is kept in 21 bits of its control word, less two reserved values.
    private static final int MAX_SUPPORTED_POOL_SIZE = (1 << 21) - 2;

    /** The most threads the pool may start; a system property can lower it. */
    public static final int maxPoolSize = readMaxPoolSize();

    private SchedulerLimits() {
    }

    private static int readMaxPoolSize() {
        String value = System.getProperty("kotlinx.coroutines.scheduler.max.pool.size");
        if (value == null) {
            return MAX_SUPPORTED_POOL_SIZE;
        }
        int parsed;
        try {
            parsed = Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property 'kotlinx.coroutines.scheduler.max.pool.size' has unrecognized value '" + value + "'");
        }
        if (parsed < 1 || parsed > MAX_SUPPORTED_POOL_SIZE) {
            throw new IllegalStateException("System property 'kotlinx.coroutines.scheduler.max.pool.size' should be in range 1.." + MAX_SUPPORTED_POOL_SIZE + ", but is '" + parsed + "'");
        }
        return parsed;
    }
}
