/*
 * Concrete BillingBase that adds nothing beyond passing the activity to its constructor.
 */
package unnamed;

public final class DictionaryBilling extends BillingBase {
    public DictionaryBilling(BaseDictionaryActivity baseDictionaryActivity) {
        super(baseDictionaryActivity);
    }
}
