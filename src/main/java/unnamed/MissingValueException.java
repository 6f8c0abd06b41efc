/*
 * Unsupported-operation error that carries the missing RequestOption. Its message is "Missing "
 * followed by the option.
 */
package unnamed;

public final class MissingValueException extends UnsupportedOperationException {
    public final RequestOption key;

    public MissingValueException(RequestOption key) {
        this.key = key;
    }

    @Override
    public final String getMessage() {
        return "Missing " + this.key;
    }
}
