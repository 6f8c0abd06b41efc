package unnamed;

/**
 * Presenter of WriteTheStoryGameView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class WriteTheStoryTutorial extends AccountPurchasePresenter {
    public WriteTheStoryTutorial(BaseDictionaryActivity activity) {
        super(activity);
    }
}
