/*
 * A message type whose fields are filled through static setters, each of which stores its value
 * and sets its own presence bit in bitField. The shared default instance is built once in the
 * static block and registered with GeneratedMessageBase. newBuilder and dynamicMethod create
 * builders and instances from that default instance.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage extends GeneratedMessageBase {
    private static final ConfigMessage DEFAULT_INSTANCE;

    /**
     * Presence bits are 1 pageCount, 2 name, 4 kind, 8 title, 16 offset and 32 size; setting a
     * field again leaves its bit set.
     */
    private int bitField;
    private int pageCount;
    private int kind;
    private String name;
    private String title;
    private int offset;
    private int size;

    public ConfigMessage() {
        this.name = "";
        this.title = "";
    }

    public static void setPageCount(ConfigMessage message, int value) {
        message.bitField |= 1;
        message.pageCount = value;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTitle(ConfigMessage message, String value) {
        message.bitField |= 8;
        message.title = value;
    }

    public static void setName(ConfigMessage message, String value) {
        // Only setName rejects null, with NullPointerException; setTitle stores whatever it is
        // given.
        Objects.requireNonNull(value);
        message.bitField |= 2;
        message.name = value;
    }

    public static void setSize(ConfigMessage message, int value) {
        message.bitField |= 32;
        message.size = value;
    }

    public static void setOffset(ConfigMessage message, int value) {
        message.bitField |= 16;
        message.offset = value;
    }

    public static void setKind(ConfigMessage message, int value) {
        // kind holds the result of KindNumbers.toNumber, not the raw argument.
        message.kind = KindNumbers.toNumber(value);
        message.bitField |= 4;
    }

    static {
        ConfigMessage newDefaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = newDefaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, newDefaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one. Method 1 returns 1 as a byte, 3 the schema info, 4 a new
        // empty message, 5 a builder and 6 the default instance; 2 and every other code reach
        // default.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] schemaArgs = {
                        "",
                        "",
                        "",
                        "",
                        FieldVerifier.INSTANCE,
                        "",
                        "",
                        "",
                };

                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", schemaArgs);

            case 3:
                return new ConfigMessage();

            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                // throw null raises a NullPointerException for any unhandled code.
                throw null;
        }
    }
}
