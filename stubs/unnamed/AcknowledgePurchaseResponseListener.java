package unnamed;

/**
 * Stand-in for Play Billing's AcknowledgePurchaseResponseListener, called on the main thread.
 */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(ResponseInfo result);
}
