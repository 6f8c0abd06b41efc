package unnamed;

/**
 * Presenter of OrderSentenceGameView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class OrderSentenceTutorial extends AccountPurchasePresenter {
    public OrderSentenceTutorial(BaseDictionaryActivity activity) {
        super(activity);
    }
}
