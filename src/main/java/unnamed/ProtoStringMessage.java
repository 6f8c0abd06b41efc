/*
 * Protobuf-lite style message with name and description strings. Its dynamicMethod answers
 * framework requests by number: initialization check, schema info, new instances, builders, the
 * shared default instance and a lazily built parser. The static block creates the default instance
 * and registers it.
 */
package unnamed;

public final class ProtoStringMessage extends GeneratedMessageBase {
    private static final ProtoStringMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private String name_ = "";
    private String description_ = "";

    @Override
    public final Object dynamicMethod(int i) {
        // The switch shifts by one, so request 1 reaches case 0; request 2 (case 1) and unmatched
        // numbers hit throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoStringMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // Double-checked locking on the volatile PARSER: rereading inside the lock keeps
                // two threads from each creating a parser.
                if (messageParser == null) {
                    synchronized (ProtoStringMessage.class) {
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

    public final String getName() {
        return this.name_;
    }

    static {
        ProtoStringMessage protoStringMessage = new ProtoStringMessage();
        DEFAULT_INSTANCE = protoStringMessage;
        GeneratedMessageBase.registerDefaultInstance(ProtoStringMessage.class, protoStringMessage);
    }
}
