package unnamed;

public final class KeyPairMessage extends LiteMessage {
    // Field names are resolved reflectively by the message schema; keep them as they are.
    private static final KeyPairMessage zzb = new KeyPairMessage();
    private int zzd;
    private KeyParamsMessage zze;
    private KeyParamsMessage zzf;
    private int zzg;

    static {
        LiteMessage.registerDefaultInstance(KeyPairMessage.class, zzb);
    }

    @Override
    public final Object dispatch(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ParamEnum.verifier};
                return new MessageLayout(zzb, "", objects);
            case 3:
                return new KeyPairMessage();
            case 4:
                return new KeyPairMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                throw null;
        }
    }
}
