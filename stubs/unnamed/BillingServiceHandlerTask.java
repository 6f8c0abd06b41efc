package unnamed;

import java.util.List;

/**
 * Stand-in for Play Billing's QueryProductDetailsParams: the products (ProductRequestList) to look up.
 */
public final class BillingServiceHandlerTask {
    public final List productList;

    public BillingServiceHandlerTask(QueryParamsBuilder params) {
        this.productList = params.productList;
    }
}
