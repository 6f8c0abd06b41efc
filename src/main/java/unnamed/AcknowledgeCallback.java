package unnamed;

import android.util.Log;

/**
 * Hears the store's answer to acknowledging a purchase token: the token leaves the in-flight set, and
 * an acknowledged one is kept so it is never sent again. trigger names what asked for it.
 */
public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final String trigger;
    public final String token;

    public AcknowledgeCallback(String trigger, String token) {
        this.trigger = trigger;
        this.token = token;
    }

    @Override
    public void onAcknowledgePurchaseResponse(ResponseInfo result) {
        synchronized (BillingManager.ACK_LOCK) {
            BillingManager.acknowledgingTokens.remove(token);
            if (result.responseCode == 0) {
                BillingManager.acknowledgedTokens.add(token);
            }
        }
        if (result.responseCode != 0) {
            Log.w("BillingManager", "Acknowledge from " + trigger + " failed: " + result.responseCode + " " + result.debugMessage);
        }
    }
}
