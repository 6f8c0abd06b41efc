package unnamed;

/** The message of the repeated items of GeneratedMessage; its fields are read and written as unknown fields. */
public final class ItemType extends GeneratedMessageBase {
    private static final ItemType DEFAULT_INSTANCE = new ItemType();
    private static volatile MessageParser parser;

    static {
        GeneratedMessageBase.registerDefaultInstance(ItemType.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 4:
                return new ItemType();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ItemType.class) {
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
