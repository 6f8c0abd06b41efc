package unnamed;

/**
 * Presenter of MultiCardGameView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class MultiCardPresenter extends AccountPurchasePresenter {
    public MultiCardPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }
}
