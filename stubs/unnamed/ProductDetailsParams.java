package unnamed;

/**
 * Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: the product and offer to buy.
 */
public final class ProductDetailsParams {
    public final ProductDetail productDetails;
    public final String offerToken;

    public ProductDetailsParams(ProductDetailsParamsBuilder builder) {
        this.productDetails = builder.productDetails;
        this.offerToken = builder.offerToken;
    }
}
