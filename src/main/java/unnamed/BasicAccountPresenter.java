package unnamed;

/**
 * Base of the presenters that keep no account sync: shouldShowBanner answers false for them.
 */
public abstract class BasicAccountPresenter extends AccountPurchasePresenter {
    public BasicAccountPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }
}
