package unnamed;

/**
 * Presenter of AppSettingsView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class SettingsPresenter extends AccountPurchasePresenter {
    public SettingsPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }
}
