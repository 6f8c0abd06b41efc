package unnamed;

/** One purchase option of a catalog product: a subscription offer or a one-time offer. */
public final class PurchaseOptionInfo {
    public final String productId;
    public final ProductType productType;
    public final String formattedPrice;
    public final long priceMicros;
    public final String currencyCode;
    public final String billingPeriod;
    public final String offerId;
    public final String basePlanId;
    public final String internalOffer;
    public final String offerToken;
    public final int phaseCount;
    /** The (single) pricing phase recurs without end. */
    public final boolean hasFreeTrial;
    public final boolean hasIntroOffer;
    /** A one-time offer with an introductory price or a trial. */
    public final boolean isOneTime;

    /**
     * Each set bit of defaultsMask puts the default (null, 0 or false) in place of the argument at
     * that position, counting productId as bit 0.
     */
    public PurchaseOptionInfo(String productId, ProductType productType, String formattedPrice, long priceMicros,
                              String currencyCode, String billingPeriod, String offerId, String basePlanId,
                              String internalOffer, String offerToken, int phaseCount, boolean hasFreeTrial,
                              boolean hasIntroOffer, boolean isOneTime, int defaultsMask) {
        this.productId = productId;
        this.productType = productType;
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
        this.billingPeriod = (defaultsMask & 0x20) != 0 ? null : billingPeriod;
        this.offerId = (defaultsMask & 0x40) != 0 ? null : offerId;
        this.basePlanId = basePlanId;
        this.internalOffer = (defaultsMask & 0x100) != 0 ? null : internalOffer;
        this.offerToken = offerToken;
        this.phaseCount = (defaultsMask & 0x400) != 0 ? 0 : phaseCount;
        this.hasFreeTrial = (defaultsMask & 0x800) == 0 && hasFreeTrial;
        this.hasIntroOffer = (defaultsMask & 0x1000) == 0 && hasIntroOffer;
        this.isOneTime = (defaultsMask & 0x2000) == 0 && isOneTime;
    }
}
