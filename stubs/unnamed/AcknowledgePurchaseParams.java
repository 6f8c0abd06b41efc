package unnamed;

/**
 * Stand-in for Play Billing's AcknowledgePurchaseParams: the purchase to acknowledge.
 */
public final class AcknowledgePurchaseParams {
    public String purchaseToken;
}
