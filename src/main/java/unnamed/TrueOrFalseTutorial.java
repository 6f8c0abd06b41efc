package unnamed;

/**
 * Presenter of TrueOrFalseGameView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class TrueOrFalseTutorial extends AccountPurchasePresenter {
    public TrueOrFalseTutorial(BaseDictionaryActivity activity) {
        super(activity);
    }
}
