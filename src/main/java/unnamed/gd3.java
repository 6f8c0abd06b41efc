package unnamed;

/** Converts a timeout in seconds to the milliseconds an HTTP client keeps, checking its range. */
public final class gd3 {
    private gd3() {
    }

    public static int b(long seconds) {
        if (seconds < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        long millis = seconds * 1000L;
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large");
        }
        return (int) millis;
    }
}
