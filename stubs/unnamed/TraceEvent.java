package unnamed;

/** Stand-in for Performance Monitoring's trace metric message; its fields are read and written as unknown fields. */
public final class TraceEvent extends GeneratedMessageBase {
    private static final TraceEvent DEFAULT_INSTANCE = new TraceEvent();
    private static volatile MessageParser parser;

    static {
        GeneratedMessageBase.registerDefaultInstance(TraceEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 4:
                return new TraceEvent();
            case 5:
                return new TraceState(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (TraceEvent.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                // An unknown method number throws NullPointerException here; protobuf's generated
                // messages throw UnsupportedOperationException.
                throw null;
        }
    }
}
