package unnamed;

/**
 * Stand-in for Play Billing's answer to a query that timed out: logs the timeout under the given reason and
 * answers the listener with SERVICE_TIMEOUT and no purchases.
 */
public final class QueryTimeoutHandler implements Runnable {
    public final int reason;
    public final BillingClient client;
    public final PurchasesResponseListener listener;

    public QueryTimeoutHandler(int reason, BillingClient client, PurchasesResponseListener listener) {
        this.reason = reason;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        ResponseInfo result = BillingResults.TIMEOUT;
        // 9 is the purchases query's event type, as BillingManager logs it.
        client.logBillingResult(reason, 9, result);
        listener.onPurchasesResponse(result, EmptyImmutableList.INSTANCE);
    }
}
