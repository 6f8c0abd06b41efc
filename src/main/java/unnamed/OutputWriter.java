package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Writes protobuf wire-format values to a stream through a buffer, and computes their sizes. */
public final class OutputWriter {
    private final OutputStream output;
    private final byte[] buffer;
    /** Bytes written to the buffer and not yet to the stream. */
    public int position;
    /** Writes nested groups back through this output. */
    public DecorViewWrapper writer;

    public OutputWriter(OutputStream output, int bufferSize) {
        this.output = output;
        this.buffer = new byte[Math.max(bufferSize, 20)];
    }

    public static int varint32Size(int value) {
        // A negative int is written sign-extended, as ten bytes.
        return value < 0 ? 10 : varint64Size(value);
    }

    public static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    private void ensureRoom(int bytes) throws IOException {
        if (this.buffer.length - this.position < bytes) {
            flushBuffer();
        }
    }

    public final void flushBuffer() throws IOException {
        this.output.write(this.buffer, 0, this.position);
        this.position = 0;
    }

    /** A field's tag: its number shifted past the three bits of its wire type. */
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public final void writeUInt32NoTag(int value) throws IOException {
        writeUInt64NoTag(value < 0 ? value : (long) value);
    }

    public final void writeUInt64NoTag(long value) throws IOException {
        ensureRoom(10);
        while ((value & ~0x7FL) != 0) {
            this.buffer[this.position++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        this.buffer[this.position++] = (byte) value;
    }

    public final void writeFixed32NoTag(int value) throws IOException {
        ensureRoom(4);
        for (int i = 0; i < 4; i++) {
            this.buffer[this.position++] = (byte) (value >> (8 * i));
        }
    }

    public final void writeFixed64NoTag(long value) throws IOException {
        ensureRoom(8);
        for (int i = 0; i < 8; i++) {
            this.buffer[this.position++] = (byte) (value >> (8 * i));
        }
    }

    public final void writeBytesNoTag(ByteChunk value) throws IOException {
        writeByteArrayNoTag(value.toByteArray());
    }

    public final void writeByteArrayNoTag(byte[] bytes) throws IOException {
        writeUInt32NoTag(bytes.length);
        if (this.buffer.length - this.position >= bytes.length) {
            System.arraycopy(bytes, 0, this.buffer, this.position, bytes.length);
            this.position += bytes.length;
        } else {
            flushBuffer();
            this.output.write(bytes);
        }
    }
}
