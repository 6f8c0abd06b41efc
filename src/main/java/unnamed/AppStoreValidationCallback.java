package unnamed;

import org.json.JSONObject;

/**
 * Hears the server's validation of an App Store receipt and hands the answer to the presenter that
 * asked, on the main thread; a failed request is reported as a validation failure with its HTTP status.
 */
public final class AppStoreValidationCallback implements FetchCallback {
    public final BillingFlowParamsBuilder dataHolder;
    public final String productId;
    public final String bundleId;
    public final String orderId;
    public final String purchaseData;

    /** sandbox tells a test receipt; the server reads that from the receipt itself. */
    public AppStoreValidationCallback(BillingFlowParamsBuilder dataHolder, String productId, String bundleId,
                                      String orderId, String purchaseData, boolean sandbox) {
        this.dataHolder = dataHolder;
        this.productId = productId;
        this.bundleId = bundleId;
        this.orderId = orderId;
        this.purchaseData = purchaseData;
    }

    @Override
    public void onResponse(String body) {
        JSONObject response = GooglePlayValidationCallback.parse(body);
        AccountPurchasePresenter presenter = (AccountPurchasePresenter) dataHolder.handler;
        // PurchaseTask reads the App Store answer (its cancellation, expiry and grace dates); no account is
        // stored with the receipt, so the purchase data stands for it.
        presenter.runOnMain(() -> new PurchaseTask(new kotlin.Pair<>(presenter, ""), productId, purchaseData, bundleId,
                response, orderId, 0).produce());
    }

    @Override
    public void onFailure(ServiceException error) {
        BillingManager.sendValidationFailure(dataHolder, productId, bundleId, error != null ? error.status : 0,
                GooglePlayValidationCallback.reasonOf(error), orderId);
    }
}
