package unnamed;

/**
 * A future that whoever holds it completes, with set or setException (a completer's cancellation signal, for one).
 */
public class SettableResult extends BaseFuture {
    /** Completes with the value a task computed. */
    public boolean setResult(Object value) {
        return set(value);
    }
}
