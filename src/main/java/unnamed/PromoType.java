package unnamed;

/**
 * A promotion of the PRO offer: its type and variant, the promo code, the discount in percent,
 * how long it runs once started, and the lifetime flag that tells whether the lifetime product
 * is offered too. Equal when every field is.
 */
public final class PromoType {
    public final int typeId;
    public final int variantId;
    public final String code;
    public final int discount;
    public final long durationMs;
    public final String lifetimeFlag;

    public PromoType(int typeId, int variantId, String code, int discount, long durationMs, String lifetimeFlag) {
        this.typeId = typeId;
        this.variantId = variantId;
        this.code = code;
        this.discount = discount;
        this.durationMs = durationMs;
        this.lifetimeFlag = lifetimeFlag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromoType)) {
            return false;
        }
        PromoType that = (PromoType) other;
        return typeId == that.typeId && variantId == that.variantId && code.equals(that.code)
                && discount == that.discount && durationMs == that.durationMs && lifetimeFlag.equals(that.lifetimeFlag);
    }

    @Override
    public int hashCode() {
        int result = typeId * 31 + variantId;
        result = result * 31 + code.hashCode();
        result = result * 31 + discount;
        result = result * 31 + Long.hashCode(durationMs);
        return result * 31 + lifetimeFlag.hashCode();
    }
}
