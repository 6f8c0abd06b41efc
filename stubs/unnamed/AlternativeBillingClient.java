package unnamed;

import android.content.Context;

/**
 * Stand-in for Play Billing's client for alternative billing only. The app never asks for it; it behaves
 * like BillingClient.
 */
public final class AlternativeBillingClient extends BillingClient {
    public AlternativeBillingClient(PendingPurchasesConfig pendingPurchases, Context context,
                                    BillingStateListener listener, BillingClientBuilder builder) {
        super(pendingPurchases, context, listener, builder);
    }

    public AlternativeBillingClient(PendingPurchasesConfig pendingPurchases, Context context,
                                    BillingClientBuilder builder) {
        super(pendingPurchases, context, builder);
    }
}
