package unnamed;

/**
 * Presenter of MultiOptionGameView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class MultiOptionPresenter extends AccountPurchasePresenter {
    public MultiOptionPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }
}
