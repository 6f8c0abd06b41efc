package unnamed;

/**
 * Stand-in for the base of Play Billing's log messages (ClientInfo, ResultDetails, success and failure
 * events). The billing stand-in keeps them in memory and sends none.
 */
public abstract class BillingLogMessage implements Cloneable {
    public final BillingLogMessage copy() {
        try {
            return (BillingLogMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
