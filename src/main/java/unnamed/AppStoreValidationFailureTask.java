package unnamed;

/**
 * Reports on the main thread that the server could not validate an App Store receipt: source is the
 * HTTP status (0 when no request was sent), reason the failure and orderId the request context.
 */
public final class AppStoreValidationFailureTask implements Runnable {
    public final BillingFlowParamsBuilder dataHolder;
    public final String productId;
    public final String bundleId;
    public final int source;
    public final String reason;
    public final String orderId;

    public AppStoreValidationFailureTask(BillingFlowParamsBuilder dataHolder, String productId, String bundleId,
                                         int source, String reason, String orderId) {
        this.dataHolder = dataHolder;
        this.productId = productId;
        this.bundleId = bundleId;
        this.source = source;
        this.reason = reason;
        this.orderId = orderId;
    }

    @Override
    public void run() {
        // The failure carries no purchase or receipt data, so the presenter queues no retry for it.
        ((AccountPurchasePresenter) dataHolder.handler).onAppStoreValidationFailed(productId, bundleId, source,
                reason, orderId, "", "", true);
    }
}
