package unnamed;

/**
 * Presenter of FlashcardListView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class FlashcardListTutorial extends AccountPurchasePresenter {
    public FlashcardListTutorial(BaseDictionaryActivity activity) {
        super(activity);
    }
}
