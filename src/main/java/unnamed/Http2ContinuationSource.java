/*
 * Streams the rest of an HTTP/2 header block that continues across CONTINUATION frames. The
 * reading code must first set length, flags, bytesLeft, paddingLength and previousStreamId from
 * the opening frame. read2 then returns that frame's payload; once it is used up, read2 skips the
 * padding and parses the next frame header itself. It stops at end of stream when the END_HEADERS
 * flag (4) is set, and returns 0 if the stream id changes.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;

public final class Http2ContinuationSource implements ByteSource {
    public final ResourceHandle source;
    public int length;
    public int flags;
    public int bytesLeft;
    public int paddingLength;
    public int previousStreamId;

    public Http2ContinuationSource(ResourceHandle source) {
        this.source = source;
    }

    @Override
    public final void close() {
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final long read2(long byteCount, Buffer2 sink) {
        try {
            while (true) {
                if (this.bytesLeft != 0) {
                    // Reads at most 8192 bytes and never past the current frame. With bytesLeft at
                    // 10000, the first call reads up to 8192 and leaves 1808.
                    long read = this.source.read2(Math.min(8192L, this.bytesLeft), sink);
                    if (read == -1L) {
                        return -1L;
                    }

                    this.bytesLeft -= (int) read;
                    return read;
                }

                this.source.skip(this.paddingLength);
                this.paddingLength = 0;

                if ((flags & 4) != 0) {
                    return -1L;
                }

                int previousStreamId = this.previousStreamId;
                // The frame header is a 3-byte length, a type byte, a flags byte and a 4-byte
                // stream id.
                this.length = ByteReading.readMedium(this.source);
                this.bytesLeft = this.length;

                int type = this.source.readByte() & 255;
                this.flags = this.source.readByte() & 255;

                if (FrameReader.logger.isLoggable(Level.FINE)) {
                    // The logged stream id is still the previous frame's, because the new one is
                    // read on the next line.
                    FrameReader.logger.fine(FrameLogger.formatHeader(true, this.previousStreamId, this.length, type, this.flags));
                }

                // Masking clears the reserved top bit of the stream id.
                this.previousStreamId = this.source.readInt() & Integer.MAX_VALUE;

                if (type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                }

                if (this.previousStreamId != previousStreamId) {
                    Log2.error("TYPE_CONTINUATION streamId changed");
                    return 0L;
                }
            }
        } catch (Throwable e) {
            // sneakyThrow lets an IOException escape even though read2 declares no checked
            // exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions that the overridden method does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
