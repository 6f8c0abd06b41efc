package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Thrown by a collector to stop a flow once it has what it needs; owner tells the catcher whether
 * the abort is its own.
 */
public final class FlowAbortException extends CancellationException {
    public final transient Object owner;

    public FlowAbortException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Used for control flow only: no stack trace is needed.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
