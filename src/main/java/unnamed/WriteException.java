package unnamed;

import java.io.IOException;

/**
 * Thrown when a message cannot be written to its output.
 */
public class WriteException extends IOException {
    public WriteException(String message) {
        super(message);
    }

    public WriteException(Throwable cause) {
        super(cause);
    }
}
