package unnamed;

import java.io.IOException;

/**
 * Receives named entries: a label with its value, or a named entry written through a stream.
 */
public interface EntryWriter {
    void write(String label, Object value);

    EntryStream openEntry(String name) throws IOException;
}
