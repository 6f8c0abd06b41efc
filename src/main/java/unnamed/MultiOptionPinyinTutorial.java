package unnamed;

/**
 * Presenter of MultiOptionPinyinGameView; all its behaviour comes from AccountPurchasePresenter.
 */
public final class MultiOptionPinyinTutorial extends AccountPurchasePresenter {
    public MultiOptionPinyinTutorial(BaseDictionaryActivity activity) {
        super(activity);
    }
}
