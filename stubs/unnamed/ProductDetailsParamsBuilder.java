package unnamed;

/**
 * Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder.
 */
public final class ProductDetailsParamsBuilder {
    public ProductDetail productDetails;
    public String offerToken;
}
