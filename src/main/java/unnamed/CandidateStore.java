package unnamed;

import java.util.Objects;

/**
 * A purchase that a validation found active: its app, SKU, purchase token (the order id for the
 * App Store), end date with its time, and whether it renews by itself.
 */
public final class CandidateStore {
    public final String appId;
    public final String purchaseSku;
    public final String purchaseData;
    public final String purchaseEndDate;
    public final long expiryMillis;
    public final boolean isAutoRenewing;
    /** Whether this purchase is the one chosen; SortComparator kind 2 puts chosen ones first. */
    public boolean selected;

    public CandidateStore(String appId, String purchaseSku, String purchaseData, String purchaseEndDate,
                          long expiryMillis, boolean isAutoRenewing) {
        this.appId = appId;
        this.purchaseSku = purchaseSku;
        this.purchaseData = purchaseData;
        this.purchaseEndDate = purchaseEndDate;
        this.expiryMillis = expiryMillis;
        this.isAutoRenewing = isAutoRenewing;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CandidateStore)) {
            return false;
        }
        CandidateStore other = (CandidateStore) obj;
        return appId.equals(other.appId) && purchaseSku.equals(other.purchaseSku)
                && purchaseData.equals(other.purchaseData) && purchaseEndDate.equals(other.purchaseEndDate)
                && expiryMillis == other.expiryMillis && isAutoRenewing == other.isAutoRenewing;
    }

    @Override
    public int hashCode() {
        return Objects.hash(appId, purchaseSku, purchaseData, purchaseEndDate, expiryMillis, isAutoRenewing);
    }
}
