package unnamed;

/** The message of the parameters of VersionedParams; its fields are read and written as unknown fields. */
public final class FormatParams extends GeneratedMessageBase {
    private static final FormatParams DEFAULT_INSTANCE = new FormatParams();
    private static volatile MessageParser parser;

    static {
        GeneratedMessageBase.registerDefaultInstance(FormatParams.class, DEFAULT_INSTANCE);
    }

    public static FormatParams defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 4:
                return new FormatParams();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (FormatParams.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw null;
        }
    }
}
