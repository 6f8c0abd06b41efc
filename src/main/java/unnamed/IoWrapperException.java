/*
 * Wraps an IOException in an unchecked exception, keeping it both as cause and as a mutable
 * pendingError.
 */
package unnamed;

import java.io.IOException;

public final class IoWrapperException extends RuntimeException {
    public final IOException cause;

    public IOException pendingError;

    public IoWrapperException(IOException exception) {
        super(exception);
        this.cause = exception;
        this.pendingError = exception;
    }
}
