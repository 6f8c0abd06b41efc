package unnamed;

import android.content.Context;

/**
 * Stand-in for Play Billing's BillingClient.Builder, as BillingManager fills it in.
 */
public final class BillingClientBuilder {
    public final Context context;
    public BillingStateListener listener;
    public PendingPurchasesConfig pendingPurchases;
    public boolean pendingPurchasesEnabled;
    public boolean alternativeBillingOnly;

    public BillingClientBuilder(Context context) {
        // A null context is kept here, unlike the library's Builder, whose build() throws
        // IllegalArgumentException for it.
        this.context = context;
    }

    public boolean usesAlternativeBilling() {
        return alternativeBillingOnly;
    }
}
