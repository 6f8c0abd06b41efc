package unnamed;

import org.json.JSONObject;

/**
 * Stand-in for Play Billing's ProductDetails.PricingPhase, read from the product's JSON.
 */
public final class PricingPhase {
    public final String formattedPrice;
    public final long priceMicros;
    public final String currencyCode;
    public final String billingPeriod;
    public final int recurrenceMode;

    public PricingPhase(JSONObject json) {
        this.formattedPrice = json.optString("formattedPrice");
        this.priceMicros = json.optLong("priceAmountMicros");
        this.currencyCode = json.optString("priceCurrencyCode");
        this.billingPeriod = json.optString("billingPeriod");
        this.recurrenceMode = json.optInt("recurrenceMode");
    }
}
