package unnamed;

import java.io.IOException;

/** Stand-in for Firebase encoders' ValueEncoderContext: a value encoder writes one bare value here. */
public interface ScalarWriter {
    ScalarWriter writeString(String value) throws IOException;

    ScalarWriter writeBoolean(boolean value) throws IOException;
}
