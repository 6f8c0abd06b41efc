/*
 * Forwards reads to a delegate source and releases its resources at most once. The release happens
 * at the first end-of-stream read, or at close if the stream was not drained first.
 */
package unnamed;

public final class ExhaustingSource extends ForwardingSource {
    public boolean exhausted;

    public ExhaustingSource(Source delegate) {
        super(delegate);
    }

    @Override
    public final long read(long byteCount, Buffer2 sink) {
        sink.getClass();
        // Reads after close throw IllegalStateException. Once the source is exhausted, later reads
        // return -1 without calling the delegate.
        if (!this.closed) {
            if (this.exhausted) {
                return -1;
            }
            long read = super.read(byteCount, sink);
            if (read != -1) {
                return read;
            }
            this.exhausted = true;
            releaseResources();
            return -1;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final void close() {
        if (!this.closed) {
            // When the stream was already drained, the release at end-of-stream was the only one.
            if (!this.exhausted) {
                releaseResources();
            }
            this.closed = true;
        }
    }
}
