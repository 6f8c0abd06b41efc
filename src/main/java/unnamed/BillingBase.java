/*
 * Abstract presenter variant that only forwards its activity to AccountPurchasePresenter.
 */
package unnamed;

public abstract class BillingBase extends AccountPurchasePresenter {
    public BillingBase(BaseDictionaryActivity baseDictionaryActivity) {
        super(baseDictionaryActivity);
    }
}
