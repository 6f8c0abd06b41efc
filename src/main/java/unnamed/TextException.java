/*
 * StreamException subtype that only passes a message to its parent.
 */
package unnamed;

public final class TextException extends StreamException {


    public TextException(String message) {
        super(message);
    }
}
