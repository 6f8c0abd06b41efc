package unnamed;

/** Stand-in for the transport's point in wall-clock time. */
public final class TimePoint {
    public final long millis;

    public TimePoint(long millis) {
        this.millis = millis;
    }
}
