package unnamed;

/** The message of an item of ProtoProfile; its fields are read and written as unknown fields. */
public final class ProgressItem extends GeneratedMessageBase {
    private static final ProgressItem DEFAULT_INSTANCE = new ProgressItem();
    private static volatile MessageParser parser;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProgressItem.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 4:
                return new ProgressItem();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ProgressItem.class) {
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
