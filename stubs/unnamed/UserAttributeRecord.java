package unnamed;

/** Stand-in for Analytics' stored user attribute: where it was set, its name, when, and its value. */
public final class UserAttributeRecord {
    public final String tag;
    public final String name;
    public final long timestamp;
    public final Object value;

    public UserAttributeRecord(String tag, String name, long timestamp, Object value) {
        this.tag = tag;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
