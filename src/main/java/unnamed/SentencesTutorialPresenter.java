package unnamed;

/**
 * Presenter of SentencesGameMenuView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class SentencesTutorialPresenter extends AccountPurchasePresenter {
    public SentencesTutorialPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }
}
