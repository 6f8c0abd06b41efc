package unnamed;

import java.util.List;

/**
 * Stand-in for Play Billing's PurchasesResponseListener, called on the main thread.
 */
public interface PurchasesResponseListener {
    void onPurchasesResponse(ResponseInfo result, List purchases);
}
