package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's purchases query as it runs on the client's executor: reads the store's
 * purchases of one type and answers the listener on the main thread.
 */
public final class QueryPurchasesTask implements Callable<Object> {
    public final BillingClient client;
    public final PurchasesResponseListener listener;
    public final String productType;

    public QueryPurchasesTask(BillingClient client, PurchasesResponseListener listener, String productType) {
        this.client = client;
        this.listener = listener;
        this.productType = productType;
    }

    @Override
    public Object call() {
        if (!client.isConnected()) {
            client.getHandler().post(() -> listener.onPurchasesResponse(BillingResults.DISCONNECTED,
                EmptyImmutableList.INSTANCE));
            return null;
        }
        List purchases = client.queryPurchases(productType);
        client.getHandler().post(() -> listener.onPurchasesResponse(BillingResults.OK, purchases));
        return null;
    }
}
