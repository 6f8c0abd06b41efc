package unnamed;

import android.util.Log;

/** Tells the purchase listener, on the main thread, that a purchase flow could not start or failed. */
public final class PurchaseErrorRunnable implements Runnable {
    public final int responseCode;
    public final String message;
    public final int subResponseCode;

    public PurchaseErrorRunnable(int responseCode, String message, int subResponseCode) {
        this.responseCode = responseCode;
        this.message = message;
        this.subResponseCode = subResponseCode;
    }

    @Override
    public void run() {
        Log.w("BillingManager", "Purchase flow error " + responseCode + "/" + subResponseCode + ": " + message);
        ServiceCallbacks listener = BillingManager.purchaseListener;
        if (listener != null) {
            listener.onStateChanged(responseCode);
        }
    }
}
