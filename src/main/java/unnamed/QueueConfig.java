package unnamed;

/** The report queue's settings: most reports per interval, the backoff factor and the interval in seconds. */
public final class QueueConfig {
    public final double maxQueueRate;
    public final double backoffFactor;
    public final long intervalSeconds;

    public QueueConfig(double maxQueueRate, double backoffFactor, long intervalSeconds) {
        this.maxQueueRate = maxQueueRate;
        this.backoffFactor = backoffFactor;
        this.intervalSeconds = intervalSeconds;
    }
}
