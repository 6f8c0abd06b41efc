package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's ProductDetails: a product of the store, read from its JSON as the library does.
 * BillingClient makes them from its catalog.
 */
public final class ProductDetail {
    public final String originalJson;
    public final JSONObject json;
    public final String productId;
    public final String productType;
    /** Subscription offers; null for a one-time product. */
    public final ArrayList<SubscriptionOffer> subscriptionOffers;
    /** One-time offers; null when the product has only its default one. */
    public final ArrayList<OneTimeOffer> oneTimeOffers;

    public ProductDetail(JSONObject json) {
        this.originalJson = json.toString();
        this.json = json;
        this.productId = json.optString("productId");
        this.productType = json.optString("type");
        this.subscriptionOffers = offers(json.optJSONArray("subscriptionOfferDetails"), true);
        this.oneTimeOffers = offers(json.optJSONArray("oneTimePurchaseOfferDetailsList"), false);
    }

    private static ArrayList offers(JSONArray array, boolean subscription) {
        if (array == null) {
            return null;
        }
        ArrayList offers = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject offer = array.optJSONObject(i);
            offers.add(subscription ? new SubscriptionOffer(offer) : new OneTimeOffer(offer));
        }
        return offers;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProductDetail && originalJson.equals(((ProductDetail) other).originalJson);
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }

    public OneTimeOffer getDefaultOneTimeOffer() {
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new OneTimeOffer(offer);
    }
}
