/*
 * Immutable message with a list of items and an optional sub-message, whose runtime support is
 * reached through dynamicMethod codes. A single default instance is created and registered with
 * GeneratedMessageBase when the class loads.
 */
package unnamed;

import java.util.List;

public final class GeneratedMessage extends GeneratedMessageBase {
    private static final GeneratedMessage DEFAULT_INSTANCE;
    private int bitField;
    private ProtoByteList items;
    private SubMessage subMessage;
    private static volatile MessageParser PARSER;

    public final List getItems() {
        return items;
    }

    public final SubMessage getSubMessage() {
        SubMessage msg = subMessage;
        // An unset sub-message is read as SubMessage.defaultInstance() instead of null.
        return msg == null ? SubMessage.defaultInstance() : msg;
    }

    @Override
    public final Object dynamicMethod(int type) {
        // Codes are shifted down by one. Code 1 returns the byte 1, 3 the message info, 4 a new
        // empty instance, 5 a builder over the default instance, 6 the default instance and 7 the
        // shared parser. Any other code, 2 included, reaches throw null and raises
        // NullPointerException.
        int simpleName = type - 1;
        switch (simpleName) {
            case 0:
                return (byte)1;
            case 2:
                Object[] arr = new Object[]{"", "", SubMessage.class, ""};
                GeneratedMessage instance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(instance, "", arr);
            case 3:
                return new GeneratedMessage();
            case 4:
                MessageBuilder pb = new MessageBuilder(DEFAULT_INSTANCE);
                return pb;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking: the volatile field is
                // read again under the class lock, so only one LazyParser is ever stored.
                MessageParser par = PARSER;
                if (par == null) {
                    synchronized(GeneratedMessage.class) {
                        par = PARSER;
                        if (par == null) {
                            par = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = par;
                        }
                    }
                }

                return par;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessage instance = new GeneratedMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(GeneratedMessage.class, instance);
    }

    public GeneratedMessage() {
        items = ProtoArrayList.EMPTY;
    }
}
