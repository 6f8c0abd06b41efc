package unnamed;

/** The entry codec of ProgressRecord's attributes map: string keys to string values. */
public final class AttributesEntryHolder {
    public static final MapEntryCodec DEFAULT_ENTRY = new MapEntryCodec(FieldType.STRING, FieldType.STRING, "");
}
