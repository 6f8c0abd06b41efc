package unnamed;

/** Reads one value by its key; null when there is none. */
public interface KeyValueSource {
    Object getValue(String key);
}
