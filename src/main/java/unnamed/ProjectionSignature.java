/*
 * Value object for a plan: its type, source, sku, expiry date and whether it is lifetime. It has
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class ProjectionSignature {
    public final PlanType type;
    public final String source;
    public final String sku;
    public final String expiryDate;
    public final boolean isLifetime;

    public ProjectionSignature(PlanType type, String source, String sku, String expiryDate, boolean isLifetime) {
        // type must be non-null, because getClass() throws NullPointerException otherwise. equals
        // calls equals on source, sku and expiryDate, so those must be non-null for comparisons.
        type.getClass();
        this.type = type;
        this.source = source;
        this.sku = sku;
        this.expiryDate = expiryDate;
        this.isLifetime = isLifetime;
    }

    @Override
    public final int hashCode() {
        // Chains type, source, sku and expiryDate through a helper with factor 31. The flag's hash
        // is then added without a multiplier: 1231 for true, 1237 for false.
        return Boolean.hashCode(this.isLifetime) + ViewUtils2.combineHashString(ViewUtils2.combineHashString(ViewUtils2.combineHashString(this.type.hashCode() * 31, this.source, 31), this.sku, 31), this.expiryDate, 31);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProjectionSignature) {
                ProjectionSignature other = (ProjectionSignature) o;
                // One differing field makes the result false. type is compared with != rather than
                // equals.
                if (this.type != other.type || !this.source.equals(other.source) || !this.sku.equals(other.sku) || !this.expiryDate.equals(other.expiryDate) || this.isLifetime != other.isLifetime) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProjectionSignature(type=");
        builder.append(this.type);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", sku=");
        Strings.append(builder, this.sku, ", expiryDate=", this.expiryDate, ", isLifetime=");
        return builder.append(this.isLifetime).append(")").toString();
    }

}
