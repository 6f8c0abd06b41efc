/*
 * BillingBase subclass that only passes the activity to its parent constructor.
 */
package unnamed;

public final class LiteTaskWrapper extends BillingBase {

    public LiteTaskWrapper(BaseDictionaryActivity activity) {
        super(activity);
    }
}
