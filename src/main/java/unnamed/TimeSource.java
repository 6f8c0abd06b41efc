/*
 * Wraps the current wall-clock time in milliseconds in a new TimePoint on each call.
 */
package unnamed;

public final class TimeSource {
    public static final TimeSource INSTANCE = new TimeSource();

    public static TimePoint currentTime() {
        return new TimePoint(System.currentTimeMillis());
    }
}
