package unnamed;

/**
 * HTTP headers as a flat array of trimmed, validated names and values: name i at 2i, its value at
 * 2i + 1.
 */
public final class HeaderList {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
