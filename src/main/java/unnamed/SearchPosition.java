/*
 * A generated message with two int fields, position and length. A single default instance is
 * registered with GeneratedMessageBase when the class loads, and newBuilder starts builders from
 * it. dynamicMethod answers the base class's requests by their ordinal: message info, new
 * instances, builders, the default instance, and a parser that is made only once.
 */
package unnamed;

/**
 * Where a flag search starts and how far it reaches: position and length.
 */
public final class SearchPosition extends GeneratedMessageBase {
    public static final int POSITION_FIELD_NUMBER = 1;
    public static final int LENGTH_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private int position_;
    private int length_;
    private static final SearchPosition DEFAULT_INSTANCE = new SearchPosition();

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setPosition(int position) {
        this.position_ = position;
    }

    public final void setLength(int length) {
        this.length_ = length;
    }

    public final int getPosition() {
        return this.position_;
    }

    public final int getLength() {
        return this.length_;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Case 2 names the two fields by their Java field names, in declaration order. Any ordinal
        // past 6 is rejected through throwUnsupported.
        switch (Strings.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"position_", "length_"});
            case 3:
                return new SearchPosition();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile PARSER is read again inside the lock, so
                // concurrent first calls still end up sharing one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SearchPosition.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                CrashReportTransformer.throwUnsupported();
                return null;
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(SearchPosition.class, DEFAULT_INSTANCE);
    }
}
