package unnamed;

/**
 * Passes the activity to BaseFragment and adds no behavior.
 */
public final class PresenterWrapper extends BaseFragment {
    public PresenterWrapper(BaseDictionaryActivity activity) {
        super(activity);
    }
}
