package unnamed;

import java.util.List;

/**
 * Stand-in for Play Billing's QueryProductDetailsResult: the products found (ProductDetail) and those not
 * found (PurchaseEntry).
 */
public final class ProductDetailsResult {
    public final List details;
    public final List others;

    public ProductDetailsResult(List details, List others) {
        this.details = details;
        this.others = others;
    }
}
