/*
 * Message type holding a long value and a config message, each marked present by its own bit in
 * bitField. The static setters write straight into a given instance. newBuilder and dynamicMethod
 * both work from the single default instance, which is registered with GeneratedMessageBase when
 * the class loads.
 */
package unnamed;

public final class SyncRequest2 extends GeneratedMessageBase {
    private long value;
    private ConfigMessage config;
    private int bitField;
    private static final SyncRequest2 DEFAULT_INSTANCE = new SyncRequest2();

    static {
        GeneratedMessageBase.registerDefaultInstance(SyncRequest2.class, DEFAULT_INSTANCE);
    }

    public static void setValue(SyncRequest2 syncRequest2, long j) {
        // Bit 2 marks value as set; config uses bit 1.
        syncRequest2.bitField |= 2;
        syncRequest2.value = j;
    }

    public static void setConfig(SyncRequest2 syncRequest2, ConfigMessage configMessage) {
        syncRequest2.config = configMessage;
        syncRequest2.bitField |= 1;
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Request codes are shifted down by one: 1 returns byte 1, 3 message info, 4 a new
        // instance, 5 a builder, 6 the default instance. For example, i = 4 gives i2 = 3 and so a
        // fresh SyncRequest2.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            if (i2 == 3) {
                return new SyncRequest2();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    // Any other code (2, or anything above 6) ends in a NullPointerException from
                    // throw null.
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
        return (byte) 1;
    }
}
