/*
 * Reads bytes ahead from an upstream's buffer without consuming them: read2 copies buffered bytes,
 * starting at position, into the sink and only advances position. It remembers the upstream
 * buffer's head and that head's b value, and stops serving reads once the upstream has been read
 * from. close only sets a flag.
 */
package unnamed;

public final class PeekingSource implements fw2 {
    public final Buffer2 buffer;
    public boolean closed;
    public fq2 peekSegment;
    public int peekPosition;
    public long position;
    public final ResourceHandle upstream;

    public PeekingSource(ResourceHandle upstream) {
        this.upstream = upstream;
        Buffer2 upstreamBuffer = upstream.getBuffer();
        this.buffer = upstreamBuffer;
        fq2 segment = upstreamBuffer.head;
        this.peekSegment = segment;
        // With an empty upstream buffer there is no head yet; -1 marks this until read2 records
        // the head.
        this.peekPosition = segment != null ? segment.b : -1;
    }

    @Override
    public final void close() {
        this.closed = true;
    }

    @Override
    public final r63 timeout() {
        return this.upstream.timeout();
    }

    @Override
    public final long read2(long byteCount, Buffer2 sink) {
        // Returns 0 after logging when closed or when the upstream head has moved, and -1 when
        // request reports it can't supply the byte at position.
        sink.getClass();
        if (this.closed) {
            Logger2.stateError("closed");
            return 0L;
        }
        fq2 segment = this.peekSegment;
        Buffer2 buffer2 = this.buffer;
        boolean valid = true;
        // The peek is only valid while the upstream buffer still starts at the remembered segment
        if (!(segment == null || (segment == buffer2.head && this.peekPosition == buffer2.head.b))) {
            Logger2.stateError("Peek source is invalid because upstream source was used");
            valid = false;
        }
        if (!valid) {
            return 0L;
        }
        // Asking for position + 1 bytes ensures at least one unread byte exists past position.
        long required = this.position + 1;
        if (!this.upstream.request(required)) {
            return -1L;
        }
        if (this.peekSegment == null && buffer2.head != null) {
            fq2 segment2 = buffer2.head;
            this.peekSegment = segment2;
            this.peekPosition = segment2.b;
        }
        // Copies at most byteCount (and 8192) bytes that are buffered beyond position. The upstream
        // buffer keeps them, and only position advances.
        long toCopy = Math.min(Math.min(8192L, byteCount), buffer2.size - this.position);
        this.buffer.copyTo(sink, this.position, toCopy);
        this.position += toCopy;
        return toCopy;
    }
}
