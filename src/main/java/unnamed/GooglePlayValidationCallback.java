package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hears the server's validation of a Google Play purchase. The answer goes to the presenter that
 * asked (dataHolder) on the main thread, or to the purchase listener when none did; a failed request
 * is reported as a validation failure with its HTTP status.
 */
public final class GooglePlayValidationCallback implements FetchCallback {
    public final BillingFlowParamsBuilder dataHolder;
    public final String productId;
    public final String purchaseData;
    public final String appId;
    public final String orderId;

    public GooglePlayValidationCallback(BillingFlowParamsBuilder dataHolder, String productId, String purchaseData,
                                        String appId, String orderId) {
        this.dataHolder = dataHolder;
        this.productId = productId;
        this.purchaseData = purchaseData;
        this.appId = appId;
        this.orderId = orderId;
    }

    @Override
    public void onResponse(String body) {
        JSONObject response = parse(body);
        if (dataHolder != null) {
            AccountPurchasePresenter presenter = (AccountPurchasePresenter) dataHolder.handler;
            presenter.runOnMain(() -> presenter.onGooglePlayValidationResult(productId, purchaseData, appId, response, orderId));
            return;
        }
        ServiceCallbacks listener = BillingManager.purchaseListener;
        if (listener instanceof WarningHost) {
            ((WarningHost) listener).logEvent(productId, purchaseData, appId, response, orderId);
        }
    }

    @Override
    public void onFailure(ServiceException error) {
        BillingManager.sendValidationFailureCallback(error != null ? error.status : 0, dataHolder, productId,
                purchaseData, appId, reasonOf(error), orderId);
    }

    /** The body as JSON; an empty object (which the presenter takes as an invalid payload) when it is none. */
    static JSONObject parse(String body) {
        try {
            return body == null ? new JSONObject() : new JSONObject(body);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The server's description of the failure, or a fixed reason when it gave none. */
    static String reasonOf(ServiceException error) {
        String description = error != null ? error.description : null;
        return description == null || description.isEmpty() ? "purchase_validation_request_failed" : description;
    }
}
