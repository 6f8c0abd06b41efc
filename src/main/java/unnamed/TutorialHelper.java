package unnamed;

/**
 * Presenter of SimVsTraGameView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class TutorialHelper extends AccountPurchasePresenter {
    public TutorialHelper(BaseDictionaryActivity activity) {
        super(activity);
    }
}
