package unnamed;

/**
 * Stand-in for Play Billing's BillingResult builder (ResponseInfo is the result). Part of the billing client
 * stand-in (see BillingClient).
 */
public final class ResponseInfoBuilder {
    public int responseCode;
    public int reserved;
    public String debugMessage;

    public ResponseInfoBuilder(int responseCode) {
        this.responseCode = responseCode;
    }

    public ResponseInfo build() {
        ResponseInfo result = new ResponseInfo();
        result.responseCode = responseCode;
        // The builder's second code is the result's sub-response code.
        result.subResponseCode = reserved;
        result.debugMessage = debugMessage;
        return result;
    }
}
