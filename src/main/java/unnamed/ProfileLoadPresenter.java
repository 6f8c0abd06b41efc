package unnamed;

public final class ProfileLoadPresenter extends BaseFragment {
    public ProfileLoadPresenter(BaseDictionaryActivity baseDictionaryActivity) {
        super(baseDictionaryActivity);
    }

    @Override // unnamed.BaseFragment
    public final boolean shouldShowBanner() {
        return false;
    }
}
