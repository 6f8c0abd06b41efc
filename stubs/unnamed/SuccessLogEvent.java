package unnamed;

/**
 * Stand-in for Play Billing's success log event: the operation (event type), where it came from and the
 * client info.
 */
public final class SuccessLogEvent extends BillingLogMessage {
    public int eventType;
    public EventSource source;
    public BillingClientInfo clientInfo;

    public static BillingLogBuilder newBuilder() {
        return new BillingLogBuilder(new SuccessLogEvent());
    }

    public static void setEventType(SuccessLogEvent event, int eventType) {
        event.eventType = eventType;
    }

    public static void setClientInfo(SuccessLogEvent event, BillingClientInfo clientInfo) {
        event.clientInfo = clientInfo;
    }
}
