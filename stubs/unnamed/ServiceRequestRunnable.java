package unnamed;

/** Stand-in for Play Core's queued service request: runs the call, failing the task when the call throws. */
public final class ServiceRequestRunnable implements Runnable {
    public final ServiceConnector connector;
    public final CallbackResult source;
    public final CallbackResult errorSource;
    public final Runnable call;

    public ServiceRequestRunnable(ServiceConnector connector, CallbackResult source, CallbackResult errorSource, Runnable call) {
        this.connector = connector;
        this.source = source;
        this.errorSource = errorSource;
        this.call = call;
    }

    @Override
    public void run() {
        try {
            call.run();
        } catch (RuntimeException e) {
            errorSource.flow.trySetException(e);
        }
    }
}
