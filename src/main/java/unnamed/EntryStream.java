package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * The output of one named entry. finish() completes the entry; close() releases the stream.
 */
public interface EntryStream extends Closeable {
    void finish() throws IOException;
}
