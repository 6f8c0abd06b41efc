/*
 * A generated message whose default instance is registered when the class loads; new messages are
 * started through newBuilder. Each setter records presence in bitField0 (name 1, payload 2, label
 * 4, flag 8, timestamp 16), and hasPayload reads bit 2. The list add methods replace a list whose
 * mutable flag is false with a mutable copy before adding.
 */
package unnamed;

public final class ProtoProfile extends GeneratedMessageBase {
    private static volatile MessageParser PARSER;
    private static final ProtoProfile DEFAULT_INSTANCE = new ProtoProfile();
    private ProtoByteList items;
    private int bitField0;
    private String name;
    private ByteChunk payload = ByteChunk.EMPTY;
    private String label = "";
    private ProtoByteList tags;
    private boolean flag;
    private long timestamp;

    /**
     * items and tags start as the same shared empty list. Because of the copy step in the add
     * methods, the first add to either one writes to a copy rather than the shared start value.
     */
    public ProtoProfile() {
        this.name = "";
        this.items = ProtoArrayList.EMPTY;
        this.tags = this.items;
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoProfile.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setLabel(String instanceId) {
        // getClass rejects null with NullPointerException before any field changes.
        instanceId.getClass();
        this.bitField0 |= 4;
        this.label = instanceId;
    }

    public final void addItems(SubMessage progress) {
        ProtoByteList arrayList = this.items;
        if (!((BaseList) arrayList).mutable) {
            arrayList = GeneratedMessageBase.mutableCopy(arrayList);
            this.items = arrayList;
        }
        arrayList.add(progress);
    }

    public final void addTags(String value) {
        value.getClass();
        ProtoByteList arrayList = this.tags;
        if (!((BaseList) arrayList).mutable) {
            arrayList = GeneratedMessageBase.mutableCopy(arrayList);
            this.tags = arrayList;
        }
        arrayList.add(value);
    }

    public final void setFlag(boolean value) {
        this.bitField0 |= 8;
        this.flag = value;
    }

    /**
     * For example, setName followed by setTimestamp leaves bitField0 at 1 | 16 = 17.
     */
    public final void setTimestamp(long value) {
        this.bitField0 |= 16;
        this.timestamp = value;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Uses the same code mapping as ProtoConfig: 1 gives 1, 3 the field info, 4 a new
        // instance, 5 a builder, 6 the default and 7 the parser; anything else throws
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", SubMessage.class, "", "", ""};
                ProtoProfile defaultInstance = DEFAULT_INSTANCE;

                String info = "";

                return new ProtoMessageInfo(defaultInstance, info, objects);
            case 3:
                return new ProtoProfile();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoProfile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Reads bit 2, which setPayloadBytes sets in the code here.
     */
    public final boolean hasPayload() {
        return (this.bitField0 & 2) != 0;
    }

    public final ByteChunk getPayload() {
        return this.payload;
    }

    public final String getLabel() {
        return this.label;
    }

    public final ProtoByteList getItemsList() {
        return this.items;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setName(String str) {
        str.getClass();
        this.bitField0 |= 1;
        this.name = str;
    }

    public final void setPayloadBytes(ArrayByteChunk protocolStringList) {
        protocolStringList.getClass();
        this.bitField0 |= 2;
        this.payload = protocolStringList;
    }
}
