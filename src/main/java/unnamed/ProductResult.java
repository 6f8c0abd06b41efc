package unnamed;

import java.util.List;

/**
 * Stores one catalog query's result in the active refresh: the products the paywall shows, by
 * query type, and the product details a purchase flow is launched with, by cache key.
 */
public final class ProductResult implements ErrorSink {
    public final ProductQueryType queryType;
    public final List items;
    public final List options;

    public ProductResult(ProductQueryType queryType, List items, List options) {
        this.queryType = queryType;
        this.items = items;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj) {
        ActiveRefresh refresh = (ActiveRefresh) obj;
        if (this.queryType == ProductQueryType.CATALOG_INAPP) {
            refresh.inAppAvailability = this.items;
        } else {
            refresh.subsAvailability = this.items;
        }
        for (BillingPurchaseOption option : (List<BillingPurchaseOption>) this.options) {
            refresh.productDetails.put(option.item.cacheKey, option);
        }
        return UnitValue.INSTANCE;
    }
}
