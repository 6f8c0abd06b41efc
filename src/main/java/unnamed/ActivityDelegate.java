/*
 * Adds nothing to AccountPurchasePresenter and only forwards the activity to the parent
 * constructor.
 */
package unnamed;

public final class ActivityDelegate
        extends AccountPurchasePresenter {
    public ActivityDelegate(
            BaseDictionaryActivity baseDictionaryActivity) {
        super(baseDictionaryActivity);
    }
}
