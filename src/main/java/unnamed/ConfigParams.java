package unnamed;

/** The message of the parameters of VersionedConfig; its fields are read and written as unknown fields. */
public final class ConfigParams extends GeneratedMessageBase {
    private static final ConfigParams DEFAULT_INSTANCE = new ConfigParams();
    private static volatile MessageParser parser;

    static {
        GeneratedMessageBase.registerDefaultInstance(ConfigParams.class, DEFAULT_INSTANCE);
    }

    public static ConfigParams defaultInstance() {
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
                return new ConfigParams();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ConfigParams.class) {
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
