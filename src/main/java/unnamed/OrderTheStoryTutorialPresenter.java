package unnamed;

/**
 * Presenter of OrderTheStoryGameView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class OrderTheStoryTutorialPresenter extends AccountPurchasePresenter {
    public OrderTheStoryTutorialPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }
}
