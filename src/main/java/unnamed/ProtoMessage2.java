/*
 * Protobuf-lite message with two int fields. The static block builds its single shared default
 * instance and registers it with GeneratedMessageBase, and dynamicMethod answers the runtime's
 * requests from that instance.
 */
package unnamed;

// Protobuf-lite message with two int fields.
public final class ProtoMessage2 extends GeneratedMessageBase
{
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int versionMajor_;
    private int versionMinor_;
    
    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE = new ProtoMessage2());
    }
    
    public static ProtoMessage2 getDefaultInstance() {
        return ProtoMessage2.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // The opcode is shifted down by one before matching: 1 returns byte 1, 3 the message info,
        // 4 a fresh instance, 5 a builder over the default instance and 6 the default instance. 2
        // or any other value reaches throw null.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return ProtoMessage2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(ProtoMessage2.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 2: {
                return new ProtoMessageInfo(ProtoMessage2.DEFAULT_INSTANCE, "", new Object[] { "", "", FieldVerifier.INSTANCE });
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
