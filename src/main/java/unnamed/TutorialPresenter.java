package unnamed;

/**
 * Presenter of BoardGameView and FlashcardsGameMenuView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class TutorialPresenter extends AccountPurchasePresenter {
    public TutorialPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }
}
