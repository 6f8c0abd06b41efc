/*
 * A protocol-buffer style message holding a title, an enabled flag, a count and three further
 * flags. Only title and enabled have getters. A shared DEFAULT_INSTANCE is registered when the
 * class loads. parseFrom reads a stream into a fresh mutable instance through the registered
 * schema and then freezes it. dynamicMethod answers the runtime's numbered requests:
 * initialization state, message info, a new instance, a builder, the default instance, or the
 * lazily created shared parser.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SettingsMessage extends GeneratedMessageBase {

    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

    private static volatile MessageParser PARSER = null;

    private String title = "";
    private boolean enabled;
    private int count;
    private boolean flagI;
    private boolean flagJ;
    private boolean flagK;
    /**
     * Starts as the shared empty list until unknown data is read.
     */
    private ProtoByteList unknownFields = ProtoArrayList.EMPTY;
    private int bitField0_;

    static {
        // Registration runs once at class load, so the schema registry can find the default
        // instance before any parse.
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public SettingsMessage() {}

    public final String getTitle() {
        return this.title;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public static SettingsMessage parseFrom(InputStream input,
            InstanceHolder extensionRegistry) throws InvalidProtocolBufferException {
        GeneratedMessageBase defaultInstance = SettingsMessage.DEFAULT_INSTANCE;
        CodedInput codedInput = CodedInput.newInstance(input, 4096);
        // Parsing fills a new mutable instance, leaving the shared default instance as the
        // template.
        GeneratedMessageBase message = defaultInstance.newMutableInstance();
        try {
            MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
            CodedInputReader reader = codedInput.reader;
            // An existing reader on the CodedInput is reused. Otherwise a new one is wrapped
            // around it.
            schema.readFrom(message, reader == null ? new CodedInputReader(codedInput) : reader, extensionRegistry);
            schema.makeImmutable(message);
        } catch (InvalidProtocolBufferException e) {
            // An exception flagged needsWrapping is replaced by a new one with the same message
            // and the original as cause. Any other is rethrown unchanged.
            if (e.needsWrapping) {
                throw new InvalidProtocolBufferException(e.getMessage(), e);
            }
            throw e;
        } catch (MessageNotInitializedException e) {
            throw e.asParseException();
        } catch (IOException e) {
            // An IOException whose cause is already an InvalidProtocolBufferException rethrows
            // that cause. Any other is wrapped in a new one.
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw new InvalidProtocolBufferException(e.getMessage(), e);
        } catch (RuntimeException e) {
            // A RuntimeException is unwrapped only when its cause is an
            // InvalidProtocolBufferException. Otherwise it propagates as is.
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw e;
        }
        // The check runs after a successful read, so a stream that parses can still be rejected
        // here.
        GeneratedMessageBase.checkMessageInitialized(message);
        return (SettingsMessage) message;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Requests count from 1, so subtracting 1 maps them to cases 0 and 2 to 6. Request 2 (case
        // 1), or any number not listed, reaches throw null and fails with NullPointerException.
        switch (methodToInvoke - 1) {
        case 0:
            // Reports the message as initialized (1).
            return (byte) 1;
        case 2:
            Object[] objects = {"", "", "", "", "", FieldVerifier.INSTANCE, "", "", ""};
            SettingsMessage defaultInstance = DEFAULT_INSTANCE;
            return new ProtoMessageInfo(defaultInstance, "", objects);
        case 3:
            return new SettingsMessage();
        case 4:
            return new MessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
        case 5:
            return SettingsMessage.DEFAULT_INSTANCE;
        case 6:
            // Double-checked locking on the volatile PARSER makes a single LazyParser shared by
            // all callers. The second read inside the lock picks up a parser another thread set in
            // between.
            MessageParser parser = SettingsMessage.PARSER;
            if (parser == null) {
                synchronized (SettingsMessage.class) {
                    MessageParser parser2 = SettingsMessage.PARSER;
                    if (parser2 == null) {
                        parser2 = new LazyParser(SettingsMessage.DEFAULT_INSTANCE);
                        SettingsMessage.PARSER = parser2;
                    }
                    parser = parser2;
                }
            }
            return parser;
        default:
            throw null;
        }
    }
}
