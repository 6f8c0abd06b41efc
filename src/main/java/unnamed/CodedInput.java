/*
 * Reads protobuf wire-format values from a byte array held in memory or from a stream. Bytes are
 * served from buffer between position and limit. When that window is used up, refill reads the
 * next block of a stream, while an array input has no stream and simply ends. The value readers
 * all build on readRawByte and readRawBytes, which throw when the input ends in the middle of a
 * field, and readTag records each tag in lastTag.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Reads protobuf wire-format values from a byte array or, through a buffer, from a stream. */
public final class CodedInput {
    private final InputStream stream;
    private final byte[] buffer;
    private int position;
    private int limit;
    public int lastTag;
    public CodedInputReader reader;

    private CodedInput(InputStream stream, byte[] buffer, int limit) {
        this.stream = stream;
        this.buffer = buffer;
        this.limit = limit;
    }

    public static CodedInput newInstance(InputStream stream, int bufferSize) {
        // The buffer starts with limit 0, so the first read triggers a refill from the stream.
        return new CodedInput(stream, new byte[bufferSize], 0);
    }

    public static CodedInput newInstance(byte[] bytes) {
        return new CodedInput(null, bytes, bytes.length);
    }

    /**
     * Only called once position has reached limit, so overwriting the buffer loses no unread byte.
     */
    private boolean refill() throws IOException {
        if (this.stream == null) {
            return false;
        }
        int read;
        try {
            read = this.stream.read(this.buffer, 0, this.buffer.length);
        } catch (InvalidProtocolBufferException e) {
            // Thrown by the stream, not by this parser: the caller wraps it again.
            e.needsWrapping = true;
            throw e;
        }
        // End of stream (-1), or a read that returns nothing, counts as the end of the input.
        if (read <= 0) {
            return false;
        }
        this.position = 0;
        this.limit = read;
        return true;
    }

    public final boolean isAtEnd() throws IOException {
        return this.position == this.limit && !refill();
    }

    /** The next field's tag, or 0 at the end of the input. */
    public final int readTag() throws IOException {
        if (isAtEnd()) {
            this.lastTag = 0;
            return 0;
        }
        this.lastTag = (int) readRawVarint64();
        // The field number is the tag shifted right by three, and the low three bits are the wire
        // type; tag 0x08 is field 1, type 0, while field number 0 is rejected.
        if (this.lastTag >>> 3 == 0) {
            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        return this.lastTag;
    }

    public final byte readRawByte() throws IOException {
        if (this.position == this.limit && !refill()) {
            throw new InvalidProtocolBufferException(
                    "While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return this.buffer[this.position++];
    }

    public final long readRawVarint64() throws IOException {
        long result = 0;
        // Seven bits per byte, lowest group first, for as long as the top bit is set: bytes 0xAC
        // 0x02 give 44 + (2 << 7) = 300. After ten bytes the varint counts as malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    public final int readRawLittleEndian32() throws IOException {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            // Least significant byte first: bytes 01 02 00 00 give 0x0201 = 513.
            value |= (readRawByte() & 0xFF) << (8 * i);
        }
        return value;
    }

    public final long readRawLittleEndian64() throws IOException {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (long) (readRawByte() & 0xFF) << (8 * i);
        }
        return value;
    }

    public final byte[] readRawBytes(int size) throws IOException {
        byte[] bytes = new byte[size];
        int copied = 0;
        while (copied < size) {
            if (this.position == this.limit && !refill()) {
                throw new InvalidProtocolBufferException(
                        "While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            // Copies at most what the buffer still holds, so a field longer than the buffer is
            // assembled over several refills.
            int chunk = Math.min(size - copied, this.limit - this.position);
            System.arraycopy(this.buffer, this.position, bytes, copied, chunk);
            this.position += chunk;
            copied += chunk;
        }
        return bytes;
    }
}
