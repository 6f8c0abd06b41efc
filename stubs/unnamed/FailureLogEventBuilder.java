package unnamed;

/**
 * Stand-in for the builder of Play Billing's failure log event.
 */
public final class FailureLogEventBuilder extends BillingLogBuilder {
    public FailureLogEventBuilder() {
        super(new FailureLogEvent());
    }

    public void setResult(ResultDetailsBuilder details) {
        copyOnWrite();
        ((FailureLogEvent) instance).result = (ResultDetails) details.build();
    }

    public void setEventType(int eventType) {
        copyOnWrite();
        ((FailureLogEvent) instance).eventType = eventType;
    }
}
