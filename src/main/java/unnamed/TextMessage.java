/*
 * A generated protocol-buffer message with a flag, a text string and a list field, registered as
 * its class's default instance when the class loads. The runtime gets its schema, new instances,
 * builders, the default instance and the parser through dynamicMethod.
 */
package unnamed;

public final class TextMessage extends GeneratedMessageBase {
    private static volatile MessageParser PARSER;
    private static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    private int bitField;
    private boolean flag;
    private String text = "";
    private ProtoByteList items = ProtoArrayList.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(TextMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted down by one, so i = 1 returns the byte 1, i = 3 the message info, i
        // = 4 a new message, i = 5 a builder, i = 6 the default instance and i = 7 the parser; any
        // other code, 2 included, throws.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            Object[] objects = {"", "", "", SubMessage.class, ""};
            TextMessage textMessage = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(textMessage, "", objects);
        } else if (method == 3) {
            return new TextMessage();
        } else {
            if (method == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (method == 5) {
                return DEFAULT_INSTANCE;
            }
            if (method != 6) {
                throw null;
            }
            // Double-checked locking on the volatile field builds the parser once, even when
            // several threads ask at the same time.
            MessageParser messageParser = PARSER;
            if (messageParser == null) {
                synchronized (TextMessage.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new LazyParser(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
            }
            return messageParser;
        }
    }

    public final String getText() {
        return text;
    }
}
