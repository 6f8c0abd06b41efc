package unnamed;

import java.util.List;

/**
 * Listener of billing refreshes and purchase flows. Each callback has an empty default, so a
 * listener overrides only the events it shows or acts on.
 */
public interface ServiceCallbacks {
    /** A catalog or entitlement refresh started. */
    default void onStarted() {
    }

    /** The refresh failed with a message for the log or the user. */
    default void onFailed(String message) {
    }

    /** The refresh finished; the stored purchases and products are current. */
    default void onFinished() {
    }

    default void onItemsLoaded(List items) {
    }

    default void onItemsChanged(List items) {
    }

    /** A catalog refresh finished for the given product id. */
    default void showTitle(String productId) {
    }

    /** An entitlement refresh finished for the given product id ("" for the whole set). */
    default void setStatusText(String text) {
    }

    default void onMessage(String message) {
    }

    /** The billing service answered with this response code. */
    default void onStateChanged(int responseCode) {
    }

    /** Google Play billing can't be used for a catalog refresh (BillingManager's unavailable callback). */
    default void showAvailable() {
    }

    /** The store reported a purchase (a new one, or one to consume). */
    default void onPurchaseResult(Purchase purchase) {
    }

    default void onValidationFailed(String productId, String purchaseData, String appId, String reason, int source,
                                    String orderId) {
    }
}
