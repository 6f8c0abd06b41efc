/*
 * Value object holding a network type and a mobile subtype, either of which may be null, with
 * null-aware equality and a matching hash.
 */
package unnamed;

public final class NetworkConnectionInfo extends NetworkEvent {
    public final NetworkType2 networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType2 networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof NetworkConnectionInfo)) {
            return false;
        } else {
            // Two null types count as equal; a null type against a non-null type does not.
            if (this.networkType == null) {
                if (((NetworkConnectionInfo) (NetworkEvent) o).networkType != null) {
                    return false;
                }
            } else if (!this.networkType.equals(((NetworkConnectionInfo) (NetworkEvent) o).networkType)) {
                return false;
            }

            // The subtype follows the same null rule as the type.
            if (this.mobileSubtype == null) {
                if (((NetworkConnectionInfo) (NetworkEvent) o).mobileSubtype != null) {
                    return false;
                }
            } else if (!this.mobileSubtype.equals(((NetworkConnectionInfo) (NetworkEvent) o).mobileSubtype)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the type's hash, or 0 when the type is null, and XORs it with 1000003. It
        // then multiplies by 1000003 with int overflow and XORs in the subtype's hash, or 0 for a
        // null subtype. Example: when both fields are null, the result is 1000003 * 1000003
        // wrapped to an int.
        int multiplier = 1000003;
        int typeHash = this.networkType == null ? 0 : this.networkType.hashCode();

        typeHash = (typeHash ^ 1000003) * multiplier;
        int subtypeHash = this.mobileSubtype == null ? 0 : this.mobileSubtype.hashCode();

        return typeHash ^ subtypeHash;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
