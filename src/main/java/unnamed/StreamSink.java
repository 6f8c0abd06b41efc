/*
 * Buffers bytes written for one FrameStream and sends them through the stream's connection as data
 * frames. It never reserves more than the stream's remaining window, which is writeLimit minus
 * writtenBytes. write drains while 16384 or more bytes are held, flush drains everything, and
 * close sends what is left with the end-of-stream flag. The window is reserved under the stream's
 * monitor, while the frame itself is written outside the monitor, bracketed by the stream's write
 * timeout.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class StreamSink implements DataSink {
    public final FrameStream stream;
    /**
     * When this is true, close sends neither the remaining data nor an end frame, and emitFrames
     * stops waiting for window.
     */
    public final boolean closeable;
    public final Buffer2 buffer;
    public boolean finished;

    public StreamSink(FrameStream stream, boolean z) {
        this.stream = stream;
        this.closeable = z;
        this.buffer = new Buffer2();
    }

    @Override
    public final void write(long j, Buffer2 buffer2) {
        byte[] emptyBytes = ByteTables.EMPTY_BYTES;
        this.buffer.write(j, buffer2);
        // Each pass sends at most the window. With 20000 bytes held and a window of 10000, one
        // pass leaves 10000, which is below 16384, so the rest stays buffered.
        while (this.buffer.size >= 16384) {
            emitFrames(false);
        }
    }

    public final void emitFrames(boolean outFinishedOnLastFrame) {
        try {
            long bytesToWrite;
            boolean outFinishedOnLastFrame2;
            FrameStream stream2 = this.stream;
            synchronized (stream2) {
                stream2.writeTimeout.enter();
                try {
                    // Wait for write window unless the stream is finished, closed or failed
                    while (stream2.writtenBytes >= stream2.writeLimit && !this.closeable && !this.finished) {
                        int errorCode;
                        synchronized (stream2) {
                            errorCode = stream2.errorCode;
                        }
                        if (errorCode != 0) {
                            break;
                        }
                        try {
                            // wait releases the stream's monitor until another thread notifies it.
                            // An interrupt restores the thread's interrupt flag and surfaces as an
                            // InterruptedIOException.
                            stream2.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    stream2.writeTimeout.exit();
                }
                stream2.checkWritable();
                bytesToWrite = Math.min(stream2.writeLimit - stream2.writtenBytes, this.buffer.size);
                stream2.writtenBytes += bytesToWrite;
                // The end flag goes only on a frame that empties the buffer. With 5000 bytes
                // buffered and a window of 3000, the first frame sends 3000 without the flag, and
                // a later call can carry the remaining 2000 with it.
                outFinishedOnLastFrame2 = outFinishedOnLastFrame && bytesToWrite == this.buffer.size;
            }
            this.stream.writeTimeout.enter();
            try {
                FrameStream stream3 = this.stream;
                stream3.connection.writeData(stream3.id, outFinishedOnLastFrame2, this.buffer, bytesToWrite);
            } finally {
                this.stream.writeTimeout.exit();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void flush() {
        byte[] emptyBytes = ByteTables.EMPTY_BYTES;
        FrameStream stream2 = this.stream;
        synchronized (stream2) {
            stream2.checkWritable();
        }
        // After checkWritable, each frame is followed by a connection flush until the buffer is
        // empty.
        while (this.buffer.size > 0) {
            emitFrames(false);
            this.stream.connection.flush();
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.stream.writeTimeout;
    }

    @Override
    public final void close() {
        byte[] emptyBytes = ByteTables.EMPTY_BYTES;
        boolean outFinishedOnLastFrame;
        synchronized (this.stream) {
            // A close that runs after an earlier close has completed returns at once.
            if (this.finished) {
                return;
            }
            outFinishedOnLastFrame = this.stream.errorCode == 0;
        }
        FrameStream stream2 = this.stream;
        // If data is still buffered, those frames request the end flag; if none is buffered, a
        // zero-length end frame is written only when errorCode was 0.
        if (!this.closeable) {
            if (this.buffer.size > 0) {
                while (this.buffer.size > 0) {
                    emitFrames(true);
                }
            } else if (outFinishedOnLastFrame) {
                stream2.connection.writeData(stream2.id, true, null, 0L);
            }
        }
        synchronized (this.stream) {
            this.finished = true;
        }
        this.stream.connection.flush();
        this.stream.cancelIfNecessary();
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping, because the cast to the
     * type parameter T is unchecked and erased at runtime.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
