package unnamed;

/**
 * Stand-in for Play Billing's shared results (BillingResult constants of the library's client).
 */
public final class BillingResults {
    public static final ResponseInfo DEFAULT = result(6, "An internal error occurred.");
    public static final ResponseInfo OK = result(0, "");
    public static final ResponseInfo SUPPORTED = OK;
    public static final ResponseInfo NOT_SUPPORTED = result(-2, "Feature is not supported.");
    public static final ResponseInfo DISCONNECTED = result(-1, "Service connection is disconnected.");
    public static final ResponseInfo TIMEOUT = result(-3, "Timeout communicating with service.");
    public static final ResponseInfo USER_CANCELED = result(1, "User canceled the purchase flow.");
    public static final ResponseInfo ITEM_UNAVAILABLE = result(4, "The requested product is not available.");
    public static final ResponseInfo ITEM_NOT_OWNED = result(8, "The item is not owned by the user.");
    public static final ResponseInfo DEVELOPER_ERROR = result(5, "Invalid arguments.");

    private BillingResults() {
    }

    public static ResponseInfo result(int responseCode, String debugMessage) {
        ResponseInfoBuilder builder = ResponseInfo.createDefault();
        builder.responseCode = responseCode;
        builder.debugMessage = debugMessage;
        return builder.build();
    }
}
