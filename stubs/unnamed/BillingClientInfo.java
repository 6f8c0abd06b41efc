package unnamed;

/**
 * Stand-in for Play Billing's client-info log message: the logging version of the client.
 */
public final class BillingClientInfo extends BillingLogMessage {
    public int version;

    public static BillingLogBuilder newBuilder() {
        return new BillingLogBuilder(new BillingClientInfo());
    }

    public static void setVersion(BillingClientInfo info, int version) {
        info.version = version;
    }
}
