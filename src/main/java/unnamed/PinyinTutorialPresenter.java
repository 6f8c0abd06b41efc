package unnamed;

/**
 * Presenter of PinyinCardGameView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class PinyinTutorialPresenter extends AccountPurchasePresenter {
    public PinyinTutorialPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }
}
