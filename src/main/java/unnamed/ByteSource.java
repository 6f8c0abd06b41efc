/*
 * A closeable byte source: read2 moves bytes into an okio Buffer, and timeout gives its time
 * limit.
 */
package unnamed;

import java.io.Closeable;

import okio.Timeout;

public interface ByteSource extends Closeable {

    long read2(long count, okio.Buffer buffer);

    Timeout timeout();
}
