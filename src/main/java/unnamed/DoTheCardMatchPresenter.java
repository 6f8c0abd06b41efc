package unnamed;

/**
 * Presenter of DoTheCardMatchGameView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class DoTheCardMatchPresenter extends AccountPurchasePresenter {
    public DoTheCardMatchPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }
}
