/*
 * Protobuf-lite style message holding an int version (field 1), a SubMessage params (field 2) and
 * a ByteChunk keyValue (field 3). dynamicMethod maps request ordinals to an initialization byte,
 * null, schema info naming the three fields, new instances, builders, the default instance and a
 * lazily built shared parser. Other ordinals go to CrashReportTransformer.throwUnsupported.
 * newBuilder starts from the default instance, which the static block registers.
 */
package unnamed;

public final class VersionedConfig extends GeneratedMessageBase {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private SubMessage params_;
    private int version_;
    private ByteChunk keyValue_ = ByteChunk.EMPTY;
    /**
     * Its initializer runs before the later static block, since static initializers execute in
     * textual order, so registration never sees null.
     */
    private static final VersionedConfig DEFAULT_INSTANCE = new VersionedConfig();

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setKeyValue(ByteChunk keyValue) {
        this.keyValue_ = keyValue;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (Strings.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_", "keyValue_"});
            case 3:
                return new VersionedConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking on the volatile PARSER: the reread under the lock keeps two
            // threads from each creating a parser.
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedConfig.class) {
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

    public static VersionedConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setParams(SubMessage params) {
        // A null argument throws NullPointerException here, before the field is assigned.
        params.getClass();
        this.params_ = params;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    public final ByteChunk getKeyValue() {
        return this.keyValue_;
    }

    public final SubMessage getParams() {
        SubMessage params = this.params_;
        // An unset params reads as SubMessage's default instance rather than null.
        return params == null ? SubMessage.defaultInstance() : params;
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(VersionedConfig.class, DEFAULT_INSTANCE);
    }
}
