package unnamed;

/**
 * A message nested in another (GeneratedMessage's sub-message and items, the parameters of
 * VersionedConfig and VersionedParams, the entries and items of the others); its fields are read
 * and written as unknown fields.
 */
public final class SubMessage extends GeneratedMessageBase {
    private static final SubMessage DEFAULT_INSTANCE = new SubMessage();
    private static volatile MessageParser parser;

    static {
        GeneratedMessageBase.registerDefaultInstance(SubMessage.class, DEFAULT_INSTANCE);
    }

    public static SubMessage defaultInstance() {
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
                return new SubMessage();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (SubMessage.class) {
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
