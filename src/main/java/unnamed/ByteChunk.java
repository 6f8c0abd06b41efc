package unnamed;

import java.util.Arrays;

/** An immutable sequence of bytes, as protobuf holds bytes fields and not yet decoded strings. */
public abstract class ByteChunk {
    public static final ByteChunk EMPTY = new ArrayByteChunk(new byte[0]);

    public static ByteChunk copyFrom(byte[] bytes, int offset, int size) {
        return new ArrayByteChunk(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public abstract int size();

    public abstract byte[] toByteArray();
}
