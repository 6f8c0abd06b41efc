package unnamed;

/**
 * One header of the HPACK tables: name and value, and the size it counts for in a table (both lengths plus 32).
 */
public final class HeaderEntry {
    public final ByteString name;
    public final ByteString value;
    public final int size;

    public HeaderEntry(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        this.size = name.size() + 32 + value.size();
    }

}
