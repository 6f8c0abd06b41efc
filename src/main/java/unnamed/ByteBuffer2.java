package unnamed;

import java.io.ByteArrayOutputStream;

/** A byte output whose buffer is read in place, without the copy toByteArray makes (AppUtils4.readFileBytes). */
public final class ByteBuffer2 extends ByteArrayOutputStream {
    public ByteBuffer2(int size) {
        super(size);
    }

    /** The internal buffer; only its first size() bytes are written. */
    public byte[] getBuffer() {
        return buf;
    }
}
