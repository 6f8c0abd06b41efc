package unnamed;

/** A log statement's metadata: typed keys with their values, read by index or by key. */
public abstract class LogMetadata {
    public abstract int getTypeCount();

    public abstract TypedKey getAdapter(int index);

    public abstract Object getValue(int index);

    /** The value of the first entry with this key, or null. */
    public abstract Object readValue(TypedKey key);
}
