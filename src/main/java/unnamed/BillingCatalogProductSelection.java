/*
 * Immutable value that pairs a purchase option with an error message, with equality, hashing and
 * text form all taken from those two fields.
 */
package unnamed;

public final class BillingCatalogProductSelection {
    public final BillingPurchaseOption option;
    public final String error;

    /**
     * Bit 1 of defaultsMask forces option to null and bit 2 forces error to null, whatever was
     * passed. For example, mask 3 gives both fields null, and mask 0 keeps both arguments.
     */
    public BillingCatalogProductSelection(BillingPurchaseOption option, String error, int defaultsMask) {
        BillingPurchaseOption resolvedOption = (defaultsMask & 1) != 0 ? null : option;
        String resolvedError = (defaultsMask & 2) != 0 ? null : error;
        this.option = resolvedOption;
        this.error = resolvedError;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BillingCatalogProductSelection)) {
            return false;
        }
        BillingCatalogProductSelection other = (BillingCatalogProductSelection) object;
        if (!AppUtils5.equalsNullable(this.option, other.option)) {
            return false;
        }
        return AppUtils5.equalsNullable(this.error, other.error);
    }

    @Override
    public final int hashCode() {
        BillingPurchaseOption billingPurchaseOption = this.option;
        // Result is 31 * optionHash + errorHash, where a null field counts as 0. This keeps it
        // consistent with equals, which compares both fields null-aware. For example, with both
        // fields null the hash is 0.
        int n3 = 0;
        int n4 = billingPurchaseOption == null ? 0 : billingPurchaseOption.hashCode();
        int n5 = n4 * 31;
        String string = this.error;
        if (string != null) {
            n3 = string.hashCode();
        }
        return n5 + n3;
    }

    @Override
    public final String toString() {
        return "BillingCatalogProductSelection(option=" + this.option + ", error=" + this.error + ")";
    }
}
