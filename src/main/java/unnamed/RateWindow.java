package unnamed;

/** How many refreshes were asked for one reason, and when the last one was. */
public final class RateWindow {
    public final int count;
    public final long timestamp;

    public RateWindow(int count, long timestamp) {
        this.count = count;
        this.timestamp = timestamp;
    }
}
