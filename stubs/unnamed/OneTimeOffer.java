package unnamed;

import org.json.JSONObject;

/**
 * Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails, read from the product's JSON.
 */
public final class OneTimeOffer {
    public final String offerId;
    public final String basePlanId;
    public final long priceMicros;
    public final String currencyCode;
    public final String formattedPrice;
    public final String offerToken;
    public final String introPrice;
    public final String freeTrialPeriod;

    public OneTimeOffer(JSONObject json) {
        this.offerId = json.optString("offerId");
        this.basePlanId = json.isNull("purchaseOptionId") ? null : json.optString("purchaseOptionId");
        this.priceMicros = json.optLong("priceAmountMicros");
        this.currencyCode = json.optString("priceCurrencyCode");
        this.formattedPrice = json.optString("formattedPrice");
        this.offerToken = json.optString("offerIdToken");
        this.introPrice = json.isNull("introductoryPrice") ? null : json.optString("introductoryPrice");
        this.freeTrialPeriod = json.isNull("freeTrialPeriod") ? null : json.optString("freeTrialPeriod");
    }
}
