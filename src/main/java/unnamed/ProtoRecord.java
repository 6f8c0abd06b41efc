/*
 * Holds a message with a kind enum, a label string, an enabled flag and a list of items, using a
 * bit mask to record which of the first three fields are present. dynamicMethod maps operation
 * numbers to the shared default instance, a new empty instance, a builder, field metadata or a
 * lazily created parser. getKind turns the stored number into the enum's int form and falls back
 * to 1 for unknown values.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessageBase {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits: 1 means kind, 2 means label and 4 means enabled; the item list has no bit.
     */
    private int bitField;
    private boolean enabled;
    private int kindValue;
    private String label_ = "";
    private ProtoByteList itemList = ProtoArrayList.EMPTY;

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        GeneratedMessageBase.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int i) {
        // Operation i maps to case i - 1: case 0 reports initialized as byte 1, and any other
        // value without a case, including i equal to 2, reaches throw null and raises
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifier.INSTANCE, "", "", ""});
            case 3:
                return new ProtoRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once under a class lock and published through the volatile
                // field, so threads that arrive together share one instance.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoRecord.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final boolean hasKind() {
        return (bitField & 1) != 0;
    }

    public final boolean hasLabel() {
        return (bitField & 2) != 0;
    }

    public final String getLabel() {
        return label_;
    }

    public final boolean hasEnabled() {
        return (bitField & 4) != 0;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final ProtoByteList getItemList() {
        return itemList;
    }

    /**
     * Counts items directly; an unset list is the shared empty list, so the count is 0.
     */
    public final int getItemCount() {
        return itemList.size();
    }

    public final int getKind() {
        // Stored values 0 to 6 map to 1 to 7, so a stored 3 gives 4, while any other value, such
        // as 9, leaves i2 at 0 and returns 1.
        int i = this.kindValue;
        int i2 = 0;
        switch (i) {
            case 0:
                i2 = 1;
                break;
            case 1:
                i2 = 2;
                break;
            case 2:
                i2 = 3;
                break;
            case 3:
                i2 = 4;
                break;
            case 4:
                i2 = 5;
                break;
            case 5:
                i2 = 6;
                break;
            case 6:
                i2 = 7;
                break;
        }
        if (i2 == 0) {
            return 1;
        }
        return i2;
    }
}
