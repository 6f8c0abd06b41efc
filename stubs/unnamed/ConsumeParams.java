package unnamed;

/**
 * Stand-in for Play Billing's ConsumeParams: the purchase to consume.
 */
public final class ConsumeParams {
    public String purchaseToken;
}
