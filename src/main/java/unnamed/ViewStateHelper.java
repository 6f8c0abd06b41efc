package unnamed;

import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView;

/**
 * Moves the profile screen between its states once the account data has been read.
 */
public final class ViewStateHelper {
    /** The account data is in place: no loading view, the account shown. */
    public static final int STATE_READY = 3;

    private ViewStateHelper() {
    }

    public static void setState(UserProfileView view, int state) {
        boolean ready = state == STATE_READY;
        if (ready) {
            view.hideLoading();
        }
        view.updateAccountViews(ready);
    }
}
