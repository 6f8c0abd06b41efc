package unnamed;

/**
 * The purchase-request wait that SessionTracker posts on its main handler (kind 1): when it ends
 * the tracker may send again, and the pending requests go out.
 */
public final class ScheduledCheck implements Runnable {
    public final int kind;

    public ScheduledCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (SessionTracker.scheduledCheck == this) {
            SessionTracker.scheduledCheck = null;
        }
        SessionTracker.readyToSend = true;
        SessionTracker.dispatchPendingRequests();
    }
}
