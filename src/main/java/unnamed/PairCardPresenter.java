package unnamed;

/**
 * Presenter of PairCardGameView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class PairCardPresenter extends AccountPurchasePresenter {
    public PairCardPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }
}
