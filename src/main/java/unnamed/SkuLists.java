package unnamed;

import java.util.ArrayList;

/**
 * The one-time PRO purchases, which never renew: the regular lifetime product, and the lifetime
 * products sold at a discount, which are looked for first.
 */
public final class SkuLists {
    public static final ArrayList<String> activeNonRenewableSubscriptionSkus = new ArrayList<>();
    public static final ArrayList<String> alternateNonRenewableSubscriptionSkus = new ArrayList<>();

    static {
        for (String sku : ProductCatalog.productIds) {
            (sku.startsWith("pro_discount_") ? alternateNonRenewableSubscriptionSkus
                    : activeNonRenewableSubscriptionSkus).add(sku);
        }
    }

    private SkuLists() {
    }
}
