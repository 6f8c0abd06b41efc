/*
 * Message type with two string fields and an optional SearchPosition. It is registered under a
 * shared default instance, which dynamicMethod hands out together with new instances, builders and
 * a parser. Setters record in bitField which fields have been set.
 */
package unnamed;

public final class TextEntryMessage extends GeneratedMessageBase {
    private static volatile MessageParser parser;
    private static final TextEntryMessage defaultInstance;
    /**
     * Presence bits: 1 for text, 2 for extra, 4 for tag. A bit stays set once its setter has run.
     */
    private int bitField;

    private SearchPosition extra;
    private String text;
    private String tag;

    static {
        defaultInstance = new TextEntryMessage();
        GeneratedMessageBase.registerDefaultInstance(TextEntryMessage.class, defaultInstance);
    }

    public TextEntryMessage() {
        String text = "";
        this.text = text;
        this.tag = text;
    }

    public static ExceptionWrapper newBuilder() {
        return (ExceptionWrapper) defaultInstance.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Dispatch is on methodToInvoke minus one. Codes not listed fall through to throw null,
        // which raises a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return new ProtoMessageInfo(defaultInstance, "", objects);
            case 3:
                return new TextEntryMessage();
            case 4:
                return new ExceptionWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            // Lazily creates one shared parser with double-checked locking. The volatile field
            // makes the published parser visible to other threads.
            case 6: {
                MessageParser tempParser = parser;
                if (tempParser == null) {
                    synchronized (TextEntryMessage.class) {
                        tempParser = parser;
                        if (tempParser == null) {
                            tempParser = new LazyParser(defaultInstance);
                            parser = tempParser;
                        }
                    }
                }
                return tempParser;
            }
            default:
                break;
        }
        throw null;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        // getClass() rejects a null text with a NullPointerException before any state changes.
        // setTag does the same, while setExtra accepts null.
        text.getClass();
        this.bitField |= 1;
        this.text = text;
    }

    public final void setExtra(SearchPosition extra) {
        this.extra = extra;
        this.bitField |= 2;
    }

    public final void setTag(String tag) {
        tag.getClass();
        this.bitField |= 4;
        this.tag = tag;
    }
}
