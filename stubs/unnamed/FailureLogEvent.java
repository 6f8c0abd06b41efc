package unnamed;

/**
 * Stand-in for Play Billing's failure log event: the operation (event type), its result and the client info.
 */
public final class FailureLogEvent extends BillingLogMessage {
    public int eventType;
    public ResultDetails result;
    public BillingClientInfo clientInfo;

    public static FailureLogEventBuilder newBuilder() {
        return new FailureLogEventBuilder();
    }

    public static void setClientInfo(FailureLogEvent event, BillingClientInfo clientInfo) {
        event.clientInfo = clientInfo;
    }
}
