package unnamed;

/**
 * Stand-in for the builder of Play Billing's result log message.
 */
public final class ResultDetailsBuilder extends BillingLogBuilder {
    public ResultDetailsBuilder() {
        super(new ResultDetails());
    }

    public void setResponseCode(int responseCode) {
        copyOnWrite();
        ((ResultDetails) instance).responseCode = responseCode;
    }

    public void setReason(int reason) {
        copyOnWrite();
        ((ResultDetails) instance).reason = reason;
    }
}
