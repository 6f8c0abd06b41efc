/*
 * Holds one purchasable option as a value: equals and hashCode cover all eleven fields, so the
 * same product and price from two refreshes (different refreshId) or two cache entries are
 * unequal. toString prints only a subset.
 */
package unnamed;

import java.util.Objects;

/**
 * A purchasable product as the paywall shows it and as a purchase flow is launched for it: the
 * accepted option of one catalog refresh. cacheKey finds its cached product details again, and
 * refreshId tells a launch from a stale catalog.
 */
public final class PurchaseDetails {
    public final String productId;
    public final ProductType productType;
    public final String priceCurrencyCode;
    /**
     * Price in micros, millionths of the currency unit (4.99 is 4990000); formattedPrice is the
     * display string.
     */
    public final long priceAmountMicros;
    public final String formattedPrice;
    /**
     * basePlanId, offerId, internalOffer and billingPeriod may be null, so equals compares them
     * with Objects.equals.
     */
    public final String basePlanId;
    public final String offerId;
    public final String internalOffer;
    public final String billingPeriod;
    public final String cacheKey;
    public final int refreshId;

    public PurchaseDetails(String productId, ProductType productType, String priceCurrencyCode, long priceAmountMicros,
                           String formattedPrice, String basePlanId, String offerId, String internalOffer,
                           String billingPeriod, String cacheKey, int refreshId) {
        this.productId = productId;
        this.productType = productType;
        this.priceCurrencyCode = priceCurrencyCode;
        this.priceAmountMicros = priceAmountMicros;
        this.formattedPrice = formattedPrice;
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.internalOffer = internalOffer;
        this.billingPeriod = billingPeriod;
        this.cacheKey = cacheKey;
        this.refreshId = refreshId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseDetails)) {
            return false;
        }
        PurchaseDetails that = (PurchaseDetails) other;
        // productId, priceCurrencyCode, formattedPrice and cacheKey are dereferenced here, so they
        // must be non-null. productType is compared with ==, so only the same instance matches.
        return productId.equals(that.productId) && productType == that.productType
                && priceCurrencyCode.equals(that.priceCurrencyCode) && priceAmountMicros == that.priceAmountMicros
                && formattedPrice.equals(that.formattedPrice) && Objects.equals(basePlanId, that.basePlanId)
                && Objects.equals(offerId, that.offerId) && Objects.equals(internalOffer, that.internalOffer)
                && Objects.equals(billingPeriod, that.billingPeriod) && cacheKey.equals(that.cacheKey)
                && refreshId == that.refreshId;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the long and int, allows the nullable fields, and hashes exactly the
        // fields equals compares, so equal details hash alike.
        return Objects.hash(productId, productType, priceCurrencyCode, priceAmountMicros, formattedPrice, basePlanId,
                offerId, internalOffer, billingPeriod, cacheKey, refreshId);
    }

    @Override
    public String toString() {
        // Currency, micros, plan, internal offer, billing period and refreshId are left out, so
        // two unequal details can print the same.
        return "PurchaseDetails(productId=" + productId + ", productType=" + productType + ", formattedPrice="
                + formattedPrice + ", offerId=" + offerId + ", cacheKey=" + cacheKey + ")";
    }
}
