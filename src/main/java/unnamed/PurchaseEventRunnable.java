package unnamed;

/**
 * Hands a purchase from the store to the purchase listener on the main thread: kind 0 a consumable
 * purchase that is consumed next, kind 1 a purchase that is kept and acknowledged.
 */
public final class PurchaseEventRunnable implements Runnable {
    public final Purchase purchase;
    public final int kind;

    public PurchaseEventRunnable(Purchase purchase, int kind) {
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public void run() {
        ServiceCallbacks listener = BillingManager.purchaseListener;
        if (listener != null) {
            listener.onPurchaseResult(purchase);
        }
    }
}
