/*
 * Abstract IllegalArgumentException base whose two constructors only forward a message, and
 * optionally a cause, to the parent.
 */
package unnamed;

/**
 * Signals that method received inappropriate input.
 *
 */
public abstract class InvalidInputException extends IllegalArgumentException {
    public InvalidInputException(String message) {
        super(message);
    }

    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
