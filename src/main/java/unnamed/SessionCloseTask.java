package unnamed;

/**
 * Closes a purchase session request that its screen dropped, as a request that ended without a
 * purchase, so the tracker can schedule the next one. Mode 0 is a close before a purchase request
 * is sent, mode 1 one on cancelling the screen's pending work.
 */
public final class SessionCloseTask implements ActionTask {
    public final SessionRequest request;
    public final int mode;

    public SessionCloseTask(SessionRequest request, int mode) {
        this.request = request;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        // Without a tracker context no request was ever sent, so there is nothing to close.
        if (SessionTracker.appContext != null) {
            SessionTracker.runOnMainThread(new CallbackTask(SessionTracker.appContext, request, false));
        }
        return kotlin.Unit.INSTANCE;
    }
}
