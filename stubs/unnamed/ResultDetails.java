package unnamed;

/**
 * Stand-in for Play Billing's result log message: a result's code and message and why it was logged.
 */
public final class ResultDetails extends BillingLogMessage {
    public int responseCode;
    public String debugMessage = "";
    public int reason;

    public static ResultDetailsBuilder newBuilder() {
        return new ResultDetailsBuilder();
    }

    public static void setDebugMessage(ResultDetails details, String debugMessage) {
        details.debugMessage = debugMessage;
    }
}
