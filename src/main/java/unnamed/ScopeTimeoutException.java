package unnamed;

import java.util.concurrent.CancellationException;

/** A time limit of a scoped coroutine ran out; coroutine is the one whose limit it was. */
public final class ScopeTimeoutException extends CancellationException {
    public final transient Object coroutine;

    public ScopeTimeoutException(String message, Object coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
