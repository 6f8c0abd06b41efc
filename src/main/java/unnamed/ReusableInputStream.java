/*
 * An InputStream that forwards every call to the MarkableInputStream held in delegate. Before
 * rethrowing, it records in ioException the IOException thrown by any read or skip. available,
 * close, mark and reset pass through without recording failures. markSupported reports true for
 * any non-null delegate without asking it. delegate must be set before any call.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Objects;

public final class ReusableInputStream extends InputStream {
    /**
     * A static deque that starts empty and is shared by all instances.
     */
    public static final ArrayDeque POOL = new ArrayDeque(0);
    public MarkableInputStream delegate;
    /**
     * Holds the most recent IOException from read or skip. Nothing here clears it, so it keeps an
     * earlier failure even after later calls succeed.
     */
    public IOException ioException;

    @Override // java.io.InputStream
    public final int available() {
        // available, read and skip dereference delegate directly, while the other methods check it
        // with Objects.requireNonNull first; either way, a null delegate ends in a
        // NullPointerException.
        return this.delegate.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        MarkableInputStream stream = this.delegate;
        Objects.requireNonNull(stream);
        stream.close();
    }

    @Override // java.io.InputStream
    public final void mark(int i) {
        MarkableInputStream stream = this.delegate;
        Objects.requireNonNull(stream);
        stream.mark(i);
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        MarkableInputStream stream = this.delegate;
        Objects.requireNonNull(stream);
        // Always true once delegate is non-null; a null delegate throws a NullPointerException
        // instead.
        return true;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes, int i, int i2) throws IOException {
        try {
            return this.delegate.read(bytes, i, i2);
        } catch (IOException e) {
            // The exception is stored before it is rethrown, so it remains available after the
            // caller has handled it.
            this.ioException = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final synchronized void reset() {
        MarkableInputStream stream = this.delegate;
        Objects.requireNonNull(stream);
        stream.reset();
    }

    @Override // java.io.InputStream
    public final long skip(long j) throws IOException {
        try {
            return this.delegate.skip(j);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        try {
            return this.delegate.read();
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes) throws IOException {
        try {
            return this.delegate.read(bytes);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }
}
