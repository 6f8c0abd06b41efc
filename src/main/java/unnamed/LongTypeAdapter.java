/*
 * Serializer for Kotlin Long values. It reads through decodeLong and boxes the result, writes any
 * Number by its longValue, and describes itself with a primitive descriptor named kotlin.Long.
 */
package unnamed;

public final class LongTypeAdapter implements TypeSerializer {
    public static final LongTypeAdapter INSTANCE = new LongTypeAdapter();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Long", PrimitiveKind.LONG);

    @Override
    public final Object read(ValueDecoder decoder) {
        return Long.valueOf(decoder.decodeLong());
    }

    @Override
    public final Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void write(JsonStreamEncoder encoder, Object obj) {
        // Any Number is accepted: an Integer 5 is written as 5L, and a Double 2.9 is written as 2,
        // because longValue truncates.
        encoder.encodeLong(((Number) obj).longValue());
    }
}
