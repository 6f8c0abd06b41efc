package unnamed;

/**
 * Presenter of MistakesView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class MistakesPresenter extends AccountPurchasePresenter {
    public MistakesPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }
}
