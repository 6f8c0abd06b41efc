package unnamed;

/** Stand-in for Crashlytics' custom key: a key and its value. */
public final class KeyValueEntryImpl extends KeyValueEntry {
    public final String key;
    public final String value;

    public KeyValueEntryImpl(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
