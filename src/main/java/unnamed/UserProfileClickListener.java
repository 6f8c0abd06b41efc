/*
 * Carries out one of several profile-screen actions, chosen by action, when invoke is called, and
 * always returns UnitValue.INSTANCE. The actions close the screen after an expired session, log
 * out, clear the message area, delete the account after a connectivity check, set the opt-in flag,
 * or close after a successful delete. Steps that depend on a pending flag on the view clear that
 * flag first, so a repeated invoke does nothing more.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView;

import java.util.Map;

public final class UserProfileClickListener implements ActionTask {
    public final UserProfileView view;
    public final int action;

    public UserProfileClickListener(UserProfileView view, int i) {
        this.action = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                UserProfileView view = this.view;

                if (view.expiredSessionExitPending) {
                    view.expiredSessionExitPending = false;

                    // presenter may be null here; only a non-null presenter is marked inactive
                    // before the view closes.
                    AccountPurchasePresenter presenter = view.presenter;
                    if (presenter != null) {
                        presenter.active = false;
                    }

                    view.closeView();
                }

                return UnitValue.INSTANCE;

            case 1:
                view = this.view;

                // Logout and closing happen only when tryResumeIfReady returns false.
                if (!view.tryResumeIfReady()) {
                    ((UserProfilePresenter) view.presenter).logout();
                    view.closeView();
                }

                return UnitValue.INSTANCE;

            case 2:
                view = this.view;

                // onSessionExpired runs at most once each time expiredSessionExitPending is set.
                if (view.expiredSessionExitPending) {
                    view.expiredSessionExitPending = false;
                    view.onSessionExpired();
                }

                return UnitValue.INSTANCE;

            case 3:
                UserProfileBinding binding = this.view.binding;
                if (binding == null) {
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }

                // 8 is View.GONE, so the message layout takes no space, and its text is then
                // cleared.
                binding.messageLayout.setVisibility(8);

                UserProfileBinding binding2 = this.view.binding;
                if (binding2 == null) {
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }

                binding2.messageText.setText("");

                return UnitValue.INSTANCE;

            case 4:
                view = this.view;

                if (!view.tryResumeIfReady()) {
                    // connected stays false unless the active network exists, has capabilities and
                    // reports capability 16; any exception also leaves it false.
                    boolean connected = false;
                    try {
                        Object systemService = view.getSystemService("connectivity");
                        ConnectivityManager connMgr = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;

                        if (connMgr != null) {
                            Network network = connMgr.getActiveNetwork();

                            if (network != null) {
                                NetworkCapabilities networkCapabilities = connMgr.getNetworkCapabilities(network);

                                if (networkCapabilities != null) {
                                    if (networkCapabilities.hasCapability(16)) {
                                        connected = true;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Without a connection, the presenter shows an error and no delete is
                    // attempted.
                    if (!connected) {
                        ((UserProfilePresenter) view.presenter).showConnectionError();
                    } else {
                        // The loading indicator is shown before deleteAccount is called. The
                        // analytics event is logged afterwards, with played_time and
                        // played_time_value both taken from getElapsedMinutes.
                        view.showLoading(view.getString(2131691759));

                        ((UserProfilePresenter) view.presenter).deleteAccount();

                        StudyHelpers.getAnalyticsManager();

                        AppContainer.getInstance();
                        Pair2[] params = new Pair2[2];
                        params[0] = new Pair2("played_time", AppDataAccess.getElapsedMinutes(view));
                        AppContainer.getInstance();
                        params[1] = new Pair2("played_time_value", AppDataAccess.getElapsedMinutes(view));
                        Map deleteParams = MapUtils.mapOf(params);

                        AnalyticsLogger.logEvent(view, "user_account_delete", deleteParams);
                    }
                }

                return UnitValue.INSTANCE;

            case 5:
                view = this.view;

                // Actions 5 and 6 pass the strings "1" and "0" to updateOptIn.
                view.updateOptIn("1");

                return UnitValue.INSTANCE;

            case 6:
                view = this.view;

                view.updateOptIn("0");

                return UnitValue.INSTANCE;

            default:
                view = this.view;

                // Closes only once after a successful delete, because the flag is cleared before
                // closeView runs.
                if (view.deleteAccountSuccessPending) {
                    view.deleteAccountSuccessPending = false;
                    view.closeView();
                }

                return UnitValue.INSTANCE;
        }
    }
}
