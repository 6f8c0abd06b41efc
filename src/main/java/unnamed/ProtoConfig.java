/*
 * A generated message type with a shared default instance, registered with GeneratedMessageBase
 * when the class loads. dynamicMethod answers the base class's requests with the initialized flag,
 * field info, a new instance, a builder, the default instance or a lazily made parser.
 */
package unnamed;

public final class ProtoConfig extends GeneratedMessageBase {
    private static volatile MessageParser PARSER;
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    private IntList options = IntListImpl.EMPTY;
    private int bitField0;
    private boolean enabled;
    private ByteChunk data = ByteChunk.EMPTY;
    private ProtoMessage3 config;
    private SubMessage mode;
    private String title = "";
    private boolean locked;
    private boolean visible;
    private ProtoByteList entries = ProtoArrayList.EMPTY;
    private ProtoByteList aliases = entries;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one. Code 1 returns 1, 3 the field info, 4 a new instance, 5 a
        // builder, 6 the default and 7 the parser; code 2 and any other code throw
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", FieldVerifier.INSTANCE, "", "", "", ""};
                ProtoConfig defaultInstance = DEFAULT_INSTANCE;

                String info = "";

                return new ProtoMessageInfo(defaultInstance, info, objects);
            case 3:
                return new ProtoConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile field keeps a single LazyParser even
                    // when threads race.
                    synchronized (ProtoConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
