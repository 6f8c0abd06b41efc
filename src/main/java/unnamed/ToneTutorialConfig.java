package unnamed;

/**
 * Presenter of ToneGameView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class ToneTutorialConfig extends AccountPurchasePresenter {
    public ToneTutorialConfig(BaseDictionaryActivity activity) {
        super(activity);
    }
}
