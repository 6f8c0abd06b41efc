/*
 * A Runnable posted for a UserProfileView, whose index picks the job: 0 finishes database setup, 1
 * applies a pending update, and any other value scrolls the profile so its focus target sits at
 * the top of the scroll view. The setup job either recreates the view, when the stored user key no
 * longer matches the loaded one, or marks setup done. In the second case it then hands over to an
 * import, the download list or setup completion.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.ScrollView;

import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView;

public final class UserProfileRunnable implements Runnable {
    public final int index;
    public final UserProfileView view;

    public UserProfileRunnable(UserProfileView userProfileView, int i) {
        this.index = i;
        this.view = userProfileView;
    }


    @Override
    public final void run() {
        int i;
        int i2 = this.index;
        UserProfileView view = this.view;
        AccountPurchasePresenter presenter = null;
        switch (i2) {
            case 0:
                Object threshold = UserProfileView.LEADERBOARD_HISTORY_THRESHOLD;
                Object obj = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                String storedUserKey = AppDataAccess.getStoredUserKey(view);
                // Recreation happens only when there is no saved state; with saved state present,
                // the user key is not compared and setup continues.
                if (view.savedState == null && !AppUtils5.equalsNullable(view.loadedUserKey, storedUserKey)) {
                    view.recreate();
                    return;
                }
                view.databaseSetupDone = true;

                if (view.mPresenter3 != null) {
                    presenter = view.mPresenter3;
                }
                // Setup goes on here when there is no presenter or its tryStartImport returns
                // false. If the import does start and data is ready, only syncPending is set.
                if (presenter == null || !presenter.tryStartImport()) {
                    if (view.isEnabled()) {
                        view.onSetupComplete();
                    } else {
                        boolean isDownloadListSetUp = view.setupDownloadList();
                        view.trackEvent("profile_database_setup_finished");
                        // A refresh is requested only when the download list was not set up and
                        // the data is already ready.
                        if (!isDownloadListSetUp && view.dataReady) {
                            view.refreshData("onDatabaseSetupUpdateFinished");
                        }
                        // While the view is syncing, this branch does not call onSetupComplete.
                        if (!view.syncing) {
                            view.onSetupComplete();
                        }
                    }
                } else if (view.dataReady) {
                    view.syncPending = true;
                }
                return;
            case 1:
                UserProfileView.applyPendingUpdate(view);
                return;
            default:
                Object threshold2 = UserProfileView.LEADERBOARD_HISTORY_THRESHOLD;
                Rect rect = new Rect();
                UserProfileBinding binding1 = view.binding;
                // Each read of binding is checked, and a null binding is passed to
                // throwUninitialized.
                if (binding1 != null) {

                    binding1.focusTarget.getDrawingRect(rect);
                    UserProfileBinding binding2 = view.binding;
                    if (binding2 != null) {
                        binding2.scrollView.offsetDescendantRectToMyCoords(binding2.focusTarget, rect);
                        UserProfileBinding binding3 = view.binding;
                        if (binding3 != null) {
                            ScrollView scrollView = binding3.scrollView;
                            // The focus target's rect has been converted into the scroll view's
                            // coordinates. A top of 120 with padding 16 scrolls to 104, while a
                            // top of 10 would give -6 and is clamped to 0.
                            int scrollY = rect.top - scrollView.getPaddingTop();
                            if (scrollY < 0) {
                                i = 0;
                            } else {
                                i = scrollY;
                            }
                            scrollView.smoothScrollTo(0, i);
                            return;
                        }
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
                AppUtils5.throwUninitialized("binding");
                throw null;
        }
    }


}
