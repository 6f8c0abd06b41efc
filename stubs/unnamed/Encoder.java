package unnamed;

import java.io.IOException;

/** Stand-in for Firebase encoders' ObjectEncoder: writes one object's fields to a ValueWriter. */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
