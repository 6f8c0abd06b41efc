/*
 * A presenter that keeps every AccountPurchasePresenter behaviour except one: its shouldShowBanner
 * always returns false.
 */
package unnamed;

public final class ProfileLoadPresenter extends AccountPurchasePresenter {
    public ProfileLoadPresenter(BaseDictionaryActivity baseDictionaryActivity) {
        super(baseDictionaryActivity);
    }

    @Override // unnamed.AccountPurchasePresenter
    public final boolean shouldShowBanner() {
        return false;
    }
}
