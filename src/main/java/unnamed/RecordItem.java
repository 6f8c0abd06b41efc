package unnamed;

/** One stored preference: the module it belongs to, its key and its value as text. */
public final class RecordItem {
    public final String module;
    public final String key;
    public final String value;

    public RecordItem(String module, String key, String value) {
        this.module = module;
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "RecordItem{module=" + module + ", key=" + key + ", value=" + value + "}";
    }
}
