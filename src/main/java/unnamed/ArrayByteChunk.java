package unnamed;

import java.util.Arrays;

/** A ByteChunk over a byte array of its own. */
public final class ArrayByteChunk extends ByteChunk {
    public final byte[] bytes;

    public ArrayByteChunk(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Where the chunk's bytes start in bytes. */
    public final int offset() {
        return 0;
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final byte[] toByteArray() {
        return this.bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArrayByteChunk && Arrays.equals(this.bytes, ((ArrayByteChunk) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
