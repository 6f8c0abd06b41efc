package unnamed;

import java.io.IOException;

/** Stand-in for the encoder callback of Firebase encoders: takes a value and the context to write it to. */
public interface JoBiConsumer {
    void accept(Object value, Object context) throws IOException;
}
