package unnamed;

/**
 * Presenter of WordsGameMenuView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class TutorialConfig extends AccountPurchasePresenter {
    public TutorialConfig(BaseDictionaryActivity activity) {
        super(activity);
    }
}
