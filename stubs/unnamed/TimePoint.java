package unnamed;

/** Stand-in for the transport's point in wall-clock time. */
public final class TimePoint {
    public final long millis;
    /** The same time in whole seconds. */
    public final long seconds;

    public TimePoint(long millis) {
        this.millis = millis;
        this.seconds = millis / 1000L;
    }
}
