package unnamed;

/**
 * The presenter of the help screen; its class name is the screen's name for the presenter.
 */
public final class HelpViewConfig extends AccountPurchasePresenter {

    public HelpViewConfig(BaseDictionaryActivity activity) {
        super(activity);
    }
}
