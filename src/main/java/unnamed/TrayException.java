package unnamed;

/**
 * An unchecked failure, told apart by kind: 3 data that does not parse at a path, 5 a value that
 * no branch of a switch expects, 10 a lateinit property read before it was set.
 */
public final class TrayException extends RuntimeException {
    public final int kind;

    public TrayException(int kind) {
        super(kind == 5 ? "No branch matches the value" : null);
        this.kind = kind;
    }

    public TrayException(int kind, String message) {
        super(message);
        this.kind = kind;
    }
}
