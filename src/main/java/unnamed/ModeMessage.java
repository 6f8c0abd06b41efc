package unnamed;

/** The message of the mode of ProtoConfig; its fields are read and written as unknown fields. */
public final class ModeMessage extends GeneratedMessageBase {
    private static final ModeMessage DEFAULT_INSTANCE = new ModeMessage();
    private static volatile MessageParser parser;

    static {
        GeneratedMessageBase.registerDefaultInstance(ModeMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 4:
                return new ModeMessage();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ModeMessage.class) {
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
