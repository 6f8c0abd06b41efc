package unnamed;

public final class FlagsMessage extends LiteMessage {
    @Override
    public final Object dispatch(int i) {
        Object[] objArr;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objArr = new Object[]{"", "", FlagEntry.class, "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FlagsMessage();
            case 4:
                return new FlagsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEnabled(FlagsMessage message, boolean bl) {
        message.bitField0_ |= 2;
        message.enabled_ = bl;
    }

    static {
        FlagsMessage instance = new FlagsMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(FlagsMessage.class, instance);
    }

    public FlagsMessage() {
        this.entries_ = EmptyLists.EMPTY;
        this.label_ = "";
    }

    private int bitField0_;
    private ProtoList entries_;
    private boolean enabled_;
    private String label_;
    private static final FlagsMessage DEFAULT_INSTANCE;
}
