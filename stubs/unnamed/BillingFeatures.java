package unnamed;

/**
 * Stand-in for Play Billing's feature names.
 */
public final class BillingFeatures {
    public static final String PRODUCT_DETAILS = "productDetails";

    private BillingFeatures() {
    }
}
