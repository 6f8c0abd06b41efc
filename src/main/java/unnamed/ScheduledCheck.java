package unnamed;

/**
 * Work posted on a main handler. Kind 1 is the purchase-request wait of SessionTracker: when it ends
 * the tracker may send again, and the pending requests go out. Kind 3 tells the purchase listener
 * that the user cancelled a purchase flow (store code 1). Kind 4 starts the next queued billing
 * request once no refresh runs.
 */
public final class ScheduledCheck implements Runnable {
    public final int kind;

    public ScheduledCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ServiceCallbacks listener = BillingManager.purchaseListener;
            if (listener != null) {
                listener.onStateChanged(1);
            }
            return;
        }
        if (kind == 4) {
            BillingRequest next;
            synchronized (BillingManager.STATE_LOCK) {
                if (BillingManager.activeRefresh != null || BillingManager.queuedRequests.isEmpty()) {
                    return;
                }
                next = (BillingRequest) BillingManager.queuedRequests.remove(0);
            }
            BillingManager.handleRequest(next);
            return;
        }
        if (SessionTracker.scheduledCheck == this) {
            SessionTracker.scheduledCheck = null;
        }
        SessionTracker.readyToSend = true;
        SessionTracker.dispatchPendingRequests();
    }
}
