package unnamed;

/**
 * Stand-in for the builder of Play Billing's log messages. Setters write into instance; copyOnWrite gives the
 * builder its own copy once build has handed the current one out, so a built message never changes.
 */
public class BillingLogBuilder {
    public BillingLogMessage instance;
    private boolean built;

    public BillingLogBuilder(BillingLogMessage defaultInstance) {
        this.instance = defaultInstance.copy();
    }

    public final void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public final BillingLogMessage build() {
        built = true;
        return instance;
    }
}
