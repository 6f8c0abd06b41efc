/*
 * Presenter subclass that adds nothing; it passes its dictionary activity to
 * AccountPurchasePresenter.
 */
package unnamed;

public final class ResourceWrapper extends AccountPurchasePresenter {
    public ResourceWrapper(BaseDictionaryActivity baseDictionaryActivity) {
        super(baseDictionaryActivity);
    }
}
