package unnamed;

/**
 * Presenter of ListeningStoriesGameView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class ListeningStoriesTutorial extends AccountPurchasePresenter {
    public ListeningStoriesTutorial(BaseDictionaryActivity activity) {
        super(activity);
    }
}
