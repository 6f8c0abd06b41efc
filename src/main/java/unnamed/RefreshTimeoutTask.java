package unnamed;

/** Ends the refresh with this id when its queries have not all answered in time. */
public final class RefreshTimeoutTask implements Runnable {
    public final int refreshId;

    public RefreshTimeoutTask(int refreshId) {
        this.refreshId = refreshId;
    }

    @Override
    public void run() {
        BillingManager.finishRefresh(refreshId, RefreshResult.INCONCLUSIVE,
                "Billing refresh timed out after " + BillingManager.REFRESH_TIMEOUT_MS + " ms");
    }
}
