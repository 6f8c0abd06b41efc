package unnamed;

/** The message of the extra data of TextEntryMessage; its fields are read and written as unknown fields. */
public final class ExtraData extends GeneratedMessageBase {
    private static final ExtraData DEFAULT_INSTANCE = new ExtraData();
    private static volatile MessageParser parser;

    static {
        GeneratedMessageBase.registerDefaultInstance(ExtraData.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 4:
                return new ExtraData();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ExtraData.class) {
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
