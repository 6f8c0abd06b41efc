package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Stand-in for Play Billing's ProductDetails.PricingPhases: the phases of a subscription offer, in order.
 */
public final class PricingPhases {
    public final ArrayList<PricingPhase> phases = new ArrayList<>();

    public PricingPhases(JSONArray json) {
        for (int i = 0; json != null && i < json.length(); i++) {
            phases.add(new PricingPhase(json.optJSONObject(i)));
        }
    }
}
