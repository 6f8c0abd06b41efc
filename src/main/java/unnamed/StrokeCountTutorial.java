package unnamed;

/**
 * Presenter of StrokeCountGameView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class StrokeCountTutorial extends AccountPurchasePresenter {
    public StrokeCountTutorial(BaseDictionaryActivity activity) {
        super(activity);
    }
}
