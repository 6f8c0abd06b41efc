/*
 * Record of a named value with a timestamp, a cache flag and a start and end time. sent is the
 * only field that can change after construction.
 */
package unnamed;

public final class SessionRecord {
    public final String name;
    public final String value;
    public boolean sent;
    public final boolean fromCache;
    public final long timestamp;
    public final long startTime;
    public final long endTime;

    public SessionRecord(String name, String value, long timestamp, boolean fromCache, long startTime, long endTime) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.sent = false;
        this.fromCache = fromCache;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Short form: the timestamp comes first in its arguments. It gives a record not from cache,
     * with start and end times of 0 and sent false.
     */
    public SessionRecord(long timestamp, String name, String value) {
        this(name, value, timestamp, false, 0L, 0L);
    }
}
