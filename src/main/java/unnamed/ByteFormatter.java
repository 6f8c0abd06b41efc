package unnamed;

import kotlin.jvm.functions.Function1;

/** Writes a byte as two lower-case hex digits (kind 0), as the hashes of the entitlement keys join them. */
public final class ByteFormatter implements Function1<Object, Object> {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", (Byte) value);
    }
}
