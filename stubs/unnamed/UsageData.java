package unnamed;

/** Stand-in for Performance Monitoring's network request metric: bytes sent and when the request ended. */
public final class UsageData extends GeneratedMessageBase {
    private static volatile MessageParser PARSER;
    private long requestBytes_;
    private long endTime_;
    private static final UsageData DEFAULT_INSTANCE = new UsageData();

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setRequestBytes(long bytes) {
        this.requestBytes_ = bytes;
    }

    public final void setEndTime(long micros) {
        this.endTime_ = micros;
    }

    public final long getRequestBytes() {
        return this.requestBytes_;
    }

    public final long getEndTime() {
        return this.endTime_;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (Strings.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"requestBytes_", "endTime_"});
            case 3:
                return new UsageData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (UsageData.class) {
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
        GeneratedMessageBase.registerDefaultInstance(UsageData.class, DEFAULT_INSTANCE);
    }
}
