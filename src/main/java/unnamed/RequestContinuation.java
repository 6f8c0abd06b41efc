package unnamed;

/**
 * Turns a finished flag-service call into its answer: the call's result, or, for a failed call, an
 * exception naming the request (kind 13 is a search).
 */
public final class RequestContinuation implements TaskContinuation {
    public final RemoteClient client;
    public final Object request;
    public final int kind;
    public final boolean retry;

    public RequestContinuation(RemoteClient client, Object request, int kind, boolean retry) {
        this.client = client;
        this.request = request;
        this.kind = kind;
        this.retry = retry;
    }

    @Override
    public Object handleTaskResult(Flow task) {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new IllegalStateException("Flag service call " + kind + " failed", task.getException());
    }
}
