package unnamed;

/**
 * A point in wall-clock time, in milliseconds and in whole seconds since the epoch.
 */
public final class TimePoint {
    public final long millis;
    public final long seconds;

    public TimePoint(long millis) {
        this.millis = millis;
        this.seconds = millis / 1000L;
    }
}
