/*
 * A protobuf-style message with a name and a one-of value that holds a long, bool, double, string
 * or bytes. valueCase stores the field number of the active value, and each setter replaces both.
 */
package unnamed;

public final class ValueMessage extends GeneratedMessageBase {
    private static final ValueMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private String name = "";
    /**
     * 0 means unset; 2 through 6 mark long, bool, double, string and bytes in that order.
     */
    private int valueCase = 0;
    /**
     * Holds only the most recent value; setting another kind drops the previous one.
     */
    private Object value;

    static {
        ValueMessage valueMessage = new ValueMessage();
        DEFAULT_INSTANCE = valueMessage;
        registerDefaultInstance(ValueMessage.class, valueMessage);
    }

    /**
     * Returns a new builder from createBuilder, not the default instance itself.
     */
    public static ThemedWrapper getDefaultInstance() {
        return (ThemedWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setBoolValue(boolean z) {
        this.valueCase = 3;
        this.value = Boolean.valueOf(z);
    }

    public final void setDoubleValue(double d) {
        this.valueCase = 4;
        this.value = Double.valueOf(d);
    }

    public final void setStringValue(String str) {
        // Null strings are refused here with NullPointerException, before any state changes.
        str.getClass();
        this.valueCase = 5;
        this.value = str;
    }

    public final void setBytesValue(ByteChunk byteData) {
        byteData.getClass();
        this.valueCase = 6;
        this.value = byteData;
    }

    public final int getValueCase() {
        // Maps stored field numbers to a shifted code: 2 becomes 1 and 6 becomes 5, unset (0)
        // becomes 6, and any other number becomes 0. Example: after setDoubleValue, valueCase is 4
        // and this returns 3.
        switch (this.valueCase) {
            case 0:
                return 6;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            default:
                return 0;
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Dispatches on i minus 1: 0 returns the byte 1, 2 message info, 3 a new instance, 4 a
        // builder, 5 the default instance and 6 the parser. Value 1 and all others throw
        // NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ValueMessage();
            case 4:
                return new ThemedWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates a single LazyParser even
                // when several threads ask at once.
                MessageParser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (ValueMessage.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            MessageParser lazyParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = lazyParser;
                            parser2 = lazyParser;
                        }
                    }
                }
                return parser2;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final long getLongValue() {
        // Each getter returns its type's default (0, false, 0.0, empty string, ByteChunk.EMPTY)
        // when another kind or no value is set.
        if (this.valueCase == 2) {
            return ((Long) this.value).longValue();
        }
        return 0;
    }

    public final boolean getBoolValue() {
        if (this.valueCase == 3) {
            return ((Boolean) this.value).booleanValue();
        }
        return false;
    }

    public final double getDoubleValue() {
        if (this.valueCase == 4) {
            return ((Double) this.value).doubleValue();
        }
        return 0.0d;
    }

    public final String getStringValue() {
        if (this.valueCase == 5) {
            return (String) this.value;
        }
        return "";
    }

    public final ByteChunk getBytesValue() {
        if (this.valueCase == 6) {
            return (ByteChunk) this.value;
        }
        return ByteChunk.EMPTY;
    }

    public final void setName(String str) {
        str.getClass();
        // Bit 0 of bitField0_ records that the name was set explicitly.
        this.bitField0_ |= 1;
        this.name = str;
    }

    public final void setLongValue(long j) {
        this.valueCase = 2;
        this.value = Long.valueOf(j);
    }
}
