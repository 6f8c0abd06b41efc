package unnamed;

/**
 * Reports on the main thread that the server could not validate a Google Play purchase: source is
 * the HTTP status (0 when no request was sent), reason the failure and orderId the request context.
 */
public final class GooglePlayValidationFailureTask implements Runnable {
    public final int source;
    public final BillingFlowParamsBuilder dataHolder;
    public final String productId;
    public final String purchaseData;
    public final String appId;
    public final String reason;
    public final String orderId;

    public GooglePlayValidationFailureTask(int source, BillingFlowParamsBuilder dataHolder, String productId,
                                           String purchaseData, String appId, String reason, String orderId) {
        this.source = source;
        this.dataHolder = dataHolder;
        this.productId = productId;
        this.purchaseData = purchaseData;
        this.appId = appId;
        this.reason = reason;
        this.orderId = orderId;
    }

    @Override
    public void run() {
        ((AccountPurchasePresenter) dataHolder.handler).onGooglePlayValidationFailed(productId, purchaseData, appId,
                reason, source, true, orderId);
    }
}
