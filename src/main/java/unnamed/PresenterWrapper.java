package unnamed;

/**
 * Passes the activity to AccountPurchasePresenter and adds no behavior.
 */
public final class PresenterWrapper extends AccountPurchasePresenter {
    public PresenterWrapper(BaseDictionaryActivity activity) {
        super(activity);
    }
}
