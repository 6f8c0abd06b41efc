package unnamed;

import java.io.IOException;

/** Bytes that are not a valid message. needsWrapping marks one that the input stream itself threw. */
public class InvalidProtocolBufferException extends IOException {
    public boolean needsWrapping;

    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    public InvalidProtocolBufferException(String message, IOException cause) {
        super(message, cause);
    }
}
