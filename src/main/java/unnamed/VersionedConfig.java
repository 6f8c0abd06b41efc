package unnamed;

public final class VersionedConfig extends GeneratedMessageLite {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private d6 params_;
    private int version_;
    private ByteString keyValue_ = ByteString.EMPTY;
    private static final VersionedConfig DEFAULT_INSTANCE = new VersionedConfig();

    public static y5 newBuilder() {
        return (y5) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setKeyValue(xs keyValue) {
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_", "keyValue_"});
            case 3:
                return new VersionedConfig();
            case 4:
                return new y5(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new x31();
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

    public final void setParams(d6 params) {
        params.getClass();
        this.params_ = params;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final d6 getParams() {
        d6 params = this.params_;
        return params == null ? d6.x() : params;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VersionedConfig.class, DEFAULT_INSTANCE);
    }
}
