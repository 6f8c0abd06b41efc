package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Play services' CBOR stream reader: reads one data item header at a time (its major
 * type in the top three bits of the initial byte, its additional info in the low five) and the
 * argument that follows it. Indefinite lengths are not supported.
 */
public final class CborReader {
    /** The initial byte of the next item, split; majorType keeps its bits in place (-128 for an array). */
    public static final class Header {
        public final byte majorType;
        public final byte additionalInfo;

        Header(int initialByte) {
            this.majorType = (byte) (initialByte & 0xE0);
            this.additionalInfo = (byte) (initialByte & 0x1F);
        }
    }

    private final InputStream in;
    private Header peeked;

    public CborReader(InputStream in) {
        this.in = in;
    }

    /** The next item's header without consuming it, or null at the end of the input. */
    public Header peekHeader() throws IOException {
        if (peeked == null) {
            int initial = in.read();
            if (initial < 0) {
                return null;
            }
            peeked = new Header(initial);
        }
        return peeked;
    }

    /** Fails unless the next item has this major type. */
    public void expectMajorType(byte majorType) throws IOException {
        Header header = peekHeader();
        if (header == null) {
            throw new EOFException("Expected major type " + ((majorType >> 5) & 7) + " at end of input");
        }
        if (header.majorType != majorType) {
            throw new IOException("Expected major type " + ((majorType >> 5) & 7) + " but found " + ((header.majorType >> 5) & 7));
        }
    }

    public long readArrayLength() throws IOException {
        return readArgument((byte) -128);
    }

    public long readMapLength() throws IOException {
        return readArgument((byte) -96);
    }

    /** A simple value: false (20) or true (21). */
    public boolean readBoolean() throws IOException {
        expectMajorType((byte) -32);
        int info = take().additionalInfo;
        if (info == 20 || info == 21) {
            return info == 21;
        }
        throw new IOException("Expected a boolean, found simple value " + info);
    }

    /** An unsigned integer (major type 0) or a negative one (1, holding -1 - n). */
    public long readInteger() throws IOException {
        Header header = peekHeader();
        if (header != null && header.majorType == 32) {
            return -1L - readArgument((byte) 32);
        }
        return readArgument((byte) 0);
    }

    /** The content of a byte string (major type 2) or text string (3). */
    public byte[] readByteArray() throws IOException {
        Header header = peekHeader();
        long length = readArgument(header != null && header.majorType == 96 ? (byte) 96 : (byte) 64);
        if (length > Integer.MAX_VALUE) {
            throw new IOException("String of " + length + " bytes is too long");
        }
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        while (offset < bytes.length) {
            int count = in.read(bytes, offset, bytes.length - offset);
            if (count < 0) {
                throw new EOFException("String cut short after " + offset + " of " + length + " bytes");
            }
            offset += count;
        }
        return bytes;
    }

    private Header take() throws IOException {
        Header header = peekHeader();
        if (header == null) {
            throw new EOFException("No more CBOR items");
        }
        peeked = null;
        return header;
    }

    /** Consumes a header of this major type and its argument: the info itself below 24, else the 1, 2, 4 or 8 bytes after it. */
    private long readArgument(byte majorType) throws IOException {
        expectMajorType(majorType);
        int info = take().additionalInfo;
        if (info < 24) {
            return info;
        }
        if (info > 27) {
            throw new IOException("Unsupported additional info " + info);
        }
        int size = 1 << (info - 24);
        long value = 0;
        for (int i = 0; i < size; i++) {
            int b = in.read();
            if (b < 0) {
                throw new EOFException("Argument cut short");
            }
            value = (value << 8) | b;
        }
        if (value < 0) {
            throw new IOException("Argument beyond the range of a long");
        }
        return value;
    }
}
