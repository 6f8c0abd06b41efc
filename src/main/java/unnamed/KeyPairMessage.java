/*
 * A generated message class with two sub-message fields and two ints, which registers its single
 * default instance with the base class when the class loads.
 */
package unnamed;

public final class KeyPairMessage extends GeneratedMessageBase {
    // Field names are resolved reflectively by the message schema; keep them as they are.
    private static final KeyPairMessage zzb = new KeyPairMessage();
    private int zzd;
    private SubMessage zze;
    private SubMessage zzf;
    private int zzg;

    static {
        GeneratedMessageBase.registerDefaultInstance(KeyPairMessage.class, zzb);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The cases are offset by one: 1 yields the byte 1, 3 the schema info, 4 a new empty
        // message, 5 a builder over the default instance and 6 the default instance. Any other
        // value runs throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", FieldVerifier.INSTANCE};
                return new ProtoMessageInfo(zzb, "", objects);
            case 3:
                return new KeyPairMessage();
            case 4:
                return new MessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
