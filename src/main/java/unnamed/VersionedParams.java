/*
 * Holds a message with an integer version and a nested parameters message, numbered as fields 1
 * and 2, in the style of a protocol-buffers lite class. A shared default instance is registered
 * statically and serves as the template for parsing, builders and defaults. dynamicMethod answers
 * the base class's requests by index, returning field metadata, new instances, builders, the
 * default instance, or a lazily created shared parser.
 */
package unnamed;

public final class VersionedParams extends GeneratedMessageBase {
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * volatile so the parser created inside the synchronized block in case 6 is seen fully built
     * by other threads.
     */
    private static volatile MessageParser PARSER;
    private static final VersionedParams DEFAULT_INSTANCE = new VersionedParams();
    private SubMessage params_;
    private int version_;

    static {
        GeneratedMessageBase.registerDefaultInstance(VersionedParams.class, DEFAULT_INSTANCE);
    }


    public static VersionedParams parseFrom(CodedInput input, InstanceHolder extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedParams) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final void setParams(SubMessage params) {
        // getClass() on a null argument throws NullPointerException, so a null params is rejected
        // before assignment.
        params.getClass();
        this.params_ = params;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (Strings.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names are listed in the order version_, params_, which matches field
                // numbers 1 and 2.
                Object[] fields = {"version_", "params_"};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new VersionedParams();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the field is re-read inside the lock, so concurrent first
            // callers all end up sharing one LazyParser.
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                CrashReportTransformer.throwUnsupported();
                return null;
        }
    }

    public final SubMessage getParams() {
        SubMessage params = this.params_;
        // An unset params field reads as SubMessage.defaultInstance() instead of null.
        return params == null ? SubMessage.defaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }
}
