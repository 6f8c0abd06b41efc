/*
 * Provides a byte source in one of two modes, chosen by constructor. Mode 1 reads from an
 * InputStream straight into the sink buffer's tail segment and checks its Timeout before each
 * read. Mode 0 decorates another StreamSource: it brackets each read and close between enter and
 * exit on an AsyncTimeout and reports a timeout exception when exit says the deadline passed. Each
 * method switches on kind to cast wrapped and delegate.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamSource implements ByteSource {
    // 0: wraps another source under an AsyncTimeout, 1: reads from an InputStream
    public final int kind;
    /**
     * Mode 0 holds the AsyncTimeout here and the wrapped StreamSource in delegate; mode 1 holds
     * the InputStream here and its Timeout in delegate.
     */
    public final Object wrapped;
    public final Object delegate;

    public StreamSource(InputStream inputStream, Timeout timeout) {
        this.kind = 1;
        inputStream.getClass();
        this.wrapped = inputStream;
        this.delegate = timeout;
    }

    public StreamSource(final AsyncTimeout asyncTimeout, final StreamSource source) {
        this.kind = 0;
        this.wrapped = asyncTimeout;
        this.delegate = source;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0:
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.wrapped;
                    StreamSource source = (StreamSource) this.delegate;
                    // enter arms the timer before the delegate call; both the normal and the
                    // failing path below call exit.
                    asyncTimeout.enter();
                    try {
                        try {
                            source.close();
                        } catch (Throwable e) {
                            if (e instanceof IOException) {
                                // An IOException becomes a timeout exception with it as cause only
                                // if exit reports the timer fired; otherwise it is rethrown
                                // unchanged.
                                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException((IOException) e) : e;
                            }
                            throw e;
                        }
                    } catch (Throwable error) {
                        asyncTimeout.exit();
                        throw error;
                    }
                    // A call that succeeded but overran the deadline still fails, with a timeout
                    // exception carrying no cause.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                default:
                    ((InputStream) this.wrapped).close();
                    return;
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through unwrapped even though close declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        switch (this.kind) {
            case 0:
                return (AsyncTimeout) this.wrapped;
            default:
                return (Timeout) this.delegate;
        }
    }

    @Override
    public final long read2(long byteCount, Buffer2 sink) {
        try {
            sink.getClass();
            switch (this.kind) {
                case 0:
                    AsyncTimeout asyncTimeout = (AsyncTimeout) this.wrapped;
                    StreamSource source = (StreamSource) this.delegate;
                    asyncTimeout.enter();
                    long result;
                    try {
                        try {
                            result = source.read2(byteCount, sink);
                        } catch (Throwable e) {
                            if (e instanceof IOException) {
                                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException((IOException) e) : e;
                            }
                            throw e;
                        }
                    } catch (Throwable error) {
                        asyncTimeout.exit();
                        throw error;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return result;
                default:
                    // throwIfReached fails before the blocking read when the Timeout's deadline
                    // has passed.
                    try {
                        ((Timeout) this.delegate).throwIfReached();
                        Segment segment = sink.writableSegment(1);
                        // The read is capped at the request or the free space in the 8192-byte
                        // segment; e.g. limit 8000 and byteCount 1000 allow 192 bytes.
                        int read = ((InputStream) this.wrapped).read(segment.data, segment.limit, (int) Math.min(byteCount, 8192 - segment.limit));
                        if (read != -1) {
                            segment.limit += read;
                            sink.size += read;
                            return read;
                        } else if (segment.pos != segment.limit) {
                            return -1L;
                        } else {
                            // An empty segment is unlinked, the segment pop returns becomes the
                            // head, and the empty one goes back to the pool before -1 is reported.
                            sink.head = segment.pop();
                            SegmentPool.recycle(segment);
                            return -1L;
                        }
                    } catch (AssertionError e) {
                        // Only an AssertionError with a cause and a message containing getsockname
                        // failed is turned into an IOException; any other is rethrown.
                        if (e.getCause() != null) {
                            String message = e.getMessage();
                            if (message != null && StringUtils.contains(message, "getsockname failed", false)) {
                                throw new IOException(e);
                            }
                        }
                        throw e;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.source(" + ((StreamSource) this.delegate) + ")";
            default:
                return "source(" + ((InputStream) this.wrapped) + ")";
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
