package unnamed;

/**
 * Stand-in for Play Billing's QueryProductDetailsParams.Product: one product to look up.
 */
public final class ProductRequestList {
    public final String productId;
    public final String productType;

    public ProductRequestList(ProductRequestBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
