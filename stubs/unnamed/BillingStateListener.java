package unnamed;

import java.util.List;

/**
 * Stand-in for Play Billing's client-state and purchases-updated listeners (BillingClientStateListener and
 * PurchasesUpdatedListener), which BillingManager implements as one. BillingClient calls them on the main thread.
 */
public interface BillingStateListener {
    void onPurchasesUpdated(ResponseInfo result, List purchases);

    void onBillingSetupFinished(ResponseInfo result);

    void onBillingServiceDisconnected();
}
