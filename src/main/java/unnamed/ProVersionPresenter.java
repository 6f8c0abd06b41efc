package unnamed;

/**
 * Presenter of ProVersionView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class ProVersionPresenter extends AccountPurchasePresenter {
    public ProVersionPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }
}
