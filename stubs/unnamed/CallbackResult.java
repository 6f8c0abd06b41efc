package unnamed;

/** Stand-in for Play services' task completion source: completes its task (flow) once. */
public final class CallbackResult {
    public final Flow flow = new Flow();

    public final void reportResult(Object result) {
        if (!flow.trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final void reportError(Exception e) {
        if (!flow.trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Sets the result unless the task is already complete. */
    public final boolean onSuccess(Object result) {
        return flow.trySetResult(result);
    }

    /** Fails the task unless it is already complete. */
    public final boolean onFailure(Exception e) {
        return flow.trySetException(e);
    }
}
