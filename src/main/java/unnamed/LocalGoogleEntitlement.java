/*
 * An immutable value pairing a non-null sku with a lifetime flag; equality and hashing use both
 * fields.
 */
package unnamed;

public final class LocalGoogleEntitlement {
    public final String sku;

    public final boolean isLifetime;

    public LocalGoogleEntitlement(String sku, boolean isLifetime) {
        super();
        // A null sku throws NullPointerException here, so sku is never null afterwards and
        // hashCode can call it directly.
        sku.getClass();
        this.sku = sku;
        this.isLifetime = isLifetime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LocalGoogleEntitlement)) {
            return false;
        } else {
            LocalGoogleEntitlement local = (LocalGoogleEntitlement) obj;
            if (!AppUtils5.equalsNullable(this.sku, local.sku)) {
                return false;
            } else if (this.isLifetime != local.isLifetime) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × the sku's hash plus Boolean.hashCode, which is 1231 for true and 1237
        // for false. Two entries with the same sku that differ only in the flag therefore differ
        // in hash by 6.
        int innerProduct = this.sku.hashCode() * 31;
        return (innerProduct) + (Boolean.hashCode(this.isLifetime));
    }

    @Override
    public final String toString() {
        return "LocalGoogleEntitlement(sku=" + this.sku + ", isLifetime=" + this.isLifetime + ")";
    }
}
