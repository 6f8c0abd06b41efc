package unnamed;

/**
 * Presenter of MasteryOfWordsView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class MasteryPresenter extends AccountPurchasePresenter {
    public MasteryPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }
}
