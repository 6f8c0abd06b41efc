/*
 * A message type with one shared default instance, created and registered in the static block, and
 * a dynamicMethod dispatcher that answers framework requests by number. setEnabled stores the flag
 * and sets bit 2 of bitField0_, which marks that field as present.
 */
package unnamed;

public final class FlagsMessage extends GeneratedMessageBase {
    @Override
    public final Object dynamicMethod(int i) {
        Object[] objArr;
        // The switch is on i minus 1: i of 1 yields the byte 1, 3 the message info, 4 a new empty
        // message, 5 a builder on the default instance and 6 the default instance itself; 2 and
        // any unlisted value throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objArr = new Object[]{"", "", SubMessage.class, "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FlagsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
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
        GeneratedMessageBase.registerDefaultInstance(FlagsMessage.class, instance);
    }

    public FlagsMessage() {
        this.entries_ = ProtoArrayList.EMPTY;
        this.label_ = "";
    }

    private int bitField0_;
    private ProtoByteList entries_;
    private boolean enabled_;
    private String label_;
    private static final FlagsMessage DEFAULT_INSTANCE;
}
