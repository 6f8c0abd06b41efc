package unnamed;

/**
 * Presenter of StrokeWritingGameView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class StrokeWritingPresenter extends AccountPurchasePresenter {
    public StrokeWritingPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }
}
