package unnamed;

/**
 * Presenter of HanziCardGameView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class HanziTutorialStep extends AccountPurchasePresenter {
    public HanziTutorialStep(BaseDictionaryActivity activity) {
        super(activity);
    }
}
