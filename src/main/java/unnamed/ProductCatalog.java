package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The store products of the PRO offer: the monthly and yearly subscriptions, and the lifetime
 * purchase with its discounted variants.
 */
public final class ProductCatalog {
    public static final ArrayList<String> subscriptionIds = new ArrayList<>(Arrays.asList("month", "year"));
    public static final ArrayList<String> productIds = new ArrayList<>(Arrays.asList(
            "pro_lifetime", "pro_discount_15", "pro_discount_25", "pro_discount_40", "pro_discount_50"));
    /** The same lists under the names the paywall uses. */
    public static final ArrayList<String> subscriptionSkus = subscriptionIds;
    public static final ArrayList<String> inAppSkus = productIds;
    public static final ArrayList<String> subscriptionOfferIds = productIds;

    private ProductCatalog() {
    }
}
