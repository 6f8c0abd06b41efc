package unnamed;

import org.json.JSONObject;

/**
 * Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails, read from the product's JSON.
 */
public final class SubscriptionOffer {
    public final String basePlanId;
    public final String offerId;
    public final String offerToken;
    public final PricingPhases pricing;
    /** The introductory phase, when the offer has one. */
    public final PricingPhase introOffer;

    public SubscriptionOffer(JSONObject json) {
        this.basePlanId = json.optString("basePlanId");
        this.offerId = json.isNull("offerId") ? null : json.optString("offerId");
        this.offerToken = json.optString("offerIdToken");
        this.pricing = new PricingPhases(json.optJSONArray("pricingPhases"));
        JSONObject intro = json.optJSONObject("introductoryPricePhase");
        this.introOffer = intro == null ? null : new PricingPhase(intro);
    }
}
