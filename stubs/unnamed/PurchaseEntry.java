package unnamed;

/**
 * Stand-in for Play Billing's UnfetchedProduct: a product a query asked for that the store does not sell.
 */
public final class PurchaseEntry {
    public final String productId;
    public final String productType;

    public PurchaseEntry(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
