/*
 * Protocol-buffer-style message holding a string text and a long count, served through one shared
 * default instance registered with GeneratedMessageBase when the class loads. The runtime reaches
 * its metadata, builder and parser through dynamicMethod. The parser is created lazily once and
 * then shared by all callers.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessageBase {

    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private long count_;
    private int bitField0_;
    private String text_;

    static {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage3;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage3.class, protoMessage3);
    }

    public ProtoMessage3() {
        // New instances start with empty text rather than null.
        this.text_ = "";
    }

    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getText() {
        return this.text_;
    }

    public final long getCount() {
        return this.count_;
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageParser messageParser = null;
        // The selector is shifted down by one. After the shift, 0 yields the byte 1, 2 the message
        // info, 3 a fresh instance, 4 a builder, 5 the default instance and 6 the parser, and
        // other values throw.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ""};
            ProtoMessage3 protoMessage3 = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(protoMessage3, "", objArr);
        }
        if (i2 == 3) {
            return new ProtoMessage3();
        }
        if (i2 == 4) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            if (i2 == 6) {
                MessageParser messageParser2 = PARSER;
                // The volatile PARSER is read again under the class lock, so concurrent first
                // calls create only one LazyParser.
                if (messageParser2 == null) {
                    synchronized (ProtoMessage3.class) {
                        try {
                            MessageParser messageParser3 = PARSER;
                            if (messageParser3 == null) {
                                LazyParser lazyParser = new LazyParser(DEFAULT_INSTANCE);
                                PARSER = lazyParser;
                                messageParser = lazyParser;
                            } else {
                                messageParser = messageParser3;
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return messageParser;
                }
                return messageParser2;
            }
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
