/*
 * Adds nothing to AccountPurchasePresenter and only forwards the activity to it.
 */
package unnamed;

public final class ConfigAdapter extends AccountPurchasePresenter {

    public ConfigAdapter(BaseDictionaryActivity activity) {
        super(activity);
    }

}
