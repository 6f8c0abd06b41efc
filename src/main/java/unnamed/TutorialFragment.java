package unnamed;

/**
 * Presenter of FillTheGapGameView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class TutorialFragment extends AccountPurchasePresenter {
    public TutorialFragment(BaseDictionaryActivity activity) {
        super(activity);
    }
}
