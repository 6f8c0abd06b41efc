package unnamed;

import java.util.Objects;

/**
 * The owner of an entitlement snapshot: its source, the account (for the server source), the app,
 * and the identity of the product set it was evaluated against (for the store source).
 */
public final class ProductConfig {
    public final AccountSource source;
    public final String userId;
    public final String appId;
    public final String skuSetIdentity;

    public ProductConfig(AccountSource source, String userId, String appId, String skuSetIdentity) {
        this.source = source;
        this.userId = userId;
        this.appId = appId;
        this.skuSetIdentity = skuSetIdentity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductConfig)) {
            return false;
        }
        ProductConfig other = (ProductConfig) obj;
        return source == other.source && userId.equals(other.userId) && appId.equals(other.appId)
                && skuSetIdentity.equals(other.skuSetIdentity);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(source, userId, appId, skuSetIdentity);
    }

    @Override
    public final String toString() {
        return "ProductConfig(source=" + source + ", userId=" + userId + ", appId=" + appId + ", skuSetIdentity="
                + skuSetIdentity + ")";
    }
}
