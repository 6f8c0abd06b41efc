/*
 * Groups the product ids of three kinds and compares sets by value: two sets are equal when all
 * three lists match.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** The store products of one billing refresh: subscriptions, one-time products and consumables. */
public final class SkuSet {
    public final List<String> subsSkus;
    public final List<String> inAppSkus;
    public final List<String> consumableSkus;

    public SkuSet(List<String> subsSkus, List<String> inAppSkus, List<String> consumableSkus) {
        this.subsSkus = subsSkus;
        this.inAppSkus = inAppSkus;
        this.consumableSkus = consumableSkus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkuSet)) {
            return false;
        }
        SkuSet other = (SkuSet) obj;
        // Each pair is compared with List.equals, so order counts: lists holding the same ids in
        // another order are not equal. A null list in this set throws.
        return subsSkus.equals(other.subsSkus) && inAppSkus.equals(other.inAppSkus)
                && consumableSkus.equals(other.consumableSkus);
    }

    @Override
    public int hashCode() {
        // Hashes the same three lists that equals compares, so equal sets always give equal
        // hashes.
        return Objects.hash(subsSkus, inAppSkus, consumableSkus);
    }
}
