package unnamed;

/**
 * Stand-in for Play Billing's factory of log events.
 */
public final class BillingEventFactory {
    /** The client-info version put in every event. */
    public static final int LOG_VERSION = 10;

    private BillingEventFactory() {
    }

    public static SuccessLogEvent createEvent(int eventType, EventSource source) {
        BillingLogBuilder infoBuilder = BillingClientInfo.newBuilder();
        BillingClientInfo.setVersion((BillingClientInfo) infoBuilder.instance, LOG_VERSION);
        BillingLogBuilder builder = SuccessLogEvent.newBuilder();
        SuccessLogEvent event = (SuccessLogEvent) builder.instance;
        SuccessLogEvent.setEventType(event, eventType);
        SuccessLogEvent.setClientInfo(event, (BillingClientInfo) infoBuilder.build());
        event.source = source;
        return (SuccessLogEvent) builder.build();
    }
}
