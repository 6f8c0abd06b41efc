package com.cyrodor.baselibrary.mvp.view.profile;

import unnamed.AppContainer;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import es.cyrodor.hskdictionarylite.R;

import unnamed.AnalyticsLogger;
import unnamed.AppDataAccess;
import unnamed.AppUtils;
import unnamed.BaseDictionaryActivity;
import unnamed.UserProfile;
import unnamed.UserProfileBinding;
import unnamed.UserProfileClickListener2;
import unnamed.UserProfilePresenter;
import unnamed.UserProfileClickListener;
import unnamed.AppUtils3;
import unnamed.UserProfileRunnable;
import unnamed.AccountPurchasePresenter;
import unnamed.AppHelpers;
import unnamed.PurchaseJsonParser;
import unnamed.TextFormatter2;
import unnamed.ViewUtils;

/**
 * The signed-in account: name and e-mail, purchases, progress, password change, newsletter, support,
 * deleting the account and logging out. UserProfileClickListener2 does the work of each button. A
 * logged-out user is sent to LoginView.
 */
public final class UserProfileView extends BaseDictionaryActivity {
    public static final Object classLock = new Object();
    public static final int LEADERBOARD_HISTORY_THRESHOLD = 0;

    public UserProfileBinding binding;
    public Bundle savedState;
    /** The user whose data this screen was built for; another user recreates it. */
    public String loadedUserKey;
    public AccountPurchasePresenter mPresenter3;
    public UserProfile cachedProfile;
    public boolean databaseSetupDone;
    public boolean dataReady;
    public boolean syncing;
    public boolean syncPending;
    public boolean accountReady;
    public boolean expiredSessionExitPending;
    public boolean deleteAccountSuccessPending;

    /**
     * Tells that the session expired: confirming goes to the login, closing leaves the profile.
     * False when no panel can be shown, so the caller falls back to a plain dialog.
     */
    public boolean showSessionExpiredDialog(boolean cancelable) {
        if (!canShowOverlay()) {
            return false;
        }
        expiredSessionExitPending = true;
        AppUtils3.addBannerImage(this, 2131231721, null);
        showDialogWithOptions(this, getString(2131711794), getString(2131692189), getString(2131706918),
                getString(R.string.button_close), new UserProfileClickListener(this, 2),
                new UserProfileClickListener(this, 0), null, false, 0L, cancelable, false, true, true, false, false,
                false, null, 0x21000);
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        UserProfilePresenter profilePresenter = new UserProfilePresenter(this);
        presenter = profilePresenter;
        mPresenter3 = profilePresenter;
        logTag = "UserProfileView";
        savedState = savedInstanceState;
        loadedUserKey = AppDataAccess.getStoredUserKey(this);
        applyLocale();
        View root = getLayoutInflater().inflate(R.layout.activity_user_profile, null, false);
        binding = new UserProfileBinding(root,
                (ScrollView) requireView(root, R.id.profileScroll),
                requireView(root, R.id.profileFocusTarget),
                (LinearLayout) requireView(root, R.id.profileAccountContainer),
                (TextView) requireView(root, R.id.profileAccountTitle),
                (TextView) requireView(root, R.id.profileAccountSubtitle),
                (TextView) requireView(root, R.id.profileName),
                (TextView) requireView(root, R.id.profileEmail),
                (LinearLayout) requireView(root, R.id.profilePasswordLayout),
                (LinearLayout) requireView(root, R.id.profileDeleteAccountLayout),
                (LinearLayout) requireView(root, R.id.profileMessageLayout),
                (TextView) requireView(root, R.id.profileMessageText));
        setContentView(root);
        // UserProfileClickListener2's actions: 0 terms, 1 refresh, 2 password, 3 delete account,
        // 4 support, 5 FAQ, 6 subscriptions, 7 PRO, 8 back, 11 progress, 12 log out.
        int[][] buttons = {{R.id.profileTermsButton, 0}, {R.id.profileRefreshButton, 1}, {R.id.profilePasswordButton, 2},
                {R.id.profileDeleteButton, 3}, {R.id.profileSupportButton, 4}, {R.id.profileFaqButton, 5},
                {R.id.profileSubscriptionsButton, 6}, {R.id.profileProButton, 7}, {R.id.profileBackButton, 8},
                {R.id.profileProgressButton, 11}, {R.id.profileLogoutButton, 12}};
        for (int[] button : buttons) {
            requireView(root, button[0]).setOnClickListener(new UserProfileClickListener2(this, button[1]));
        }
        super.onCreate(savedInstanceState);
        if (!AppUtils.isLoggedIn(this)) {
            openProfileOrLogin();
            return;
        }
        profilePresenter.onSetup();
        // The account's name and e-mail as the server has them now (SwitchCallback stores and shows them).
        profilePresenter.requestUserProfile();
        // The account's purchases; once they are listed (populateProfiles) its progress syncs: after
        // a login on a new install, the server's progress comes back.
        profilePresenter.requestPurchaseForUser(TextFormatter2.getGroupId(this), TextFormatter2.getAppId(this));
        setupDownloadList();
        root.post(new UserProfileRunnable(this, 0));
    }


    public final void launchActivity(Class<?> screen) {
        startActivity(new Intent(this, screen));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** The first of the values that holds text, or "". */
    public static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (value != null && value.trim().length() > 0) {
                return value.trim();
            }
        }
        return "";
    }

    /** An update that came while the data was loading is applied once it is ready. */
    public static void applyPendingUpdate(UserProfileView view) {
        if (view.syncPending && !view.syncing) {
            view.syncPending = false;
            view.refreshData("pending_update");
        }
    }

    /** The account views are already filled in. */
    public final boolean isEnabled() {
        return accountReady;
    }

    public final void onSetupComplete() {
        dataReady = true;
        hideLoading();
        updateAccountViews(true);
        UserProfileView.applyPendingUpdate(this);
    }

    /**
     * Lists the stored purchases; the account's sync starts only once the purchase request has
     * answered (populateProfiles). False when none is stored.
     */
    public final boolean setupDownloadList() {
        String purchaseData = AppContainer.getInstance().getPurchaseData(this);
        boolean stored = purchaseData != null && purchaseData.length() > 0;
        ArrayList purchases = new ArrayList();
        if (stored) {
            ((PurchaseJsonParser) PurchaseJsonParser.instance.getValue()).parsePurchases(purchaseData, purchases);
        }
        updatePurchaseButton(purchases);
        return stored;
    }

    public final void trackEvent(String event) {
        AnalyticsLogger.logEvent(this, event, null);
    }

    /** Reads the stored account again into the views. */
    public final void refreshData(String reason) {
        Log.i(logTag, "refresh: " + reason);
        ((UserProfilePresenter) presenter).onSetup();
        setupDownloadList();
    }

    public final void closeView() {
        closeScreen();
    }

    /** The session is no longer valid: the user signs in again. */
    public final void onSessionExpired() {
        openProfileOrLogin();
    }

    public final void showLoading(String message) {
        showPanelMessage(message);
    }

    /**
     * While the account is being synced a click only tells the user to wait; true when the click
     * was taken that way.
     */
    public final boolean tryResumeIfReady() {
        if (syncing) {
            showPanelMessage(getString(R.string.in_progress_wait));
            return true;
        }
        return false;
    }

    /** Stores the newsletter choice ("1" or "0") on the account. */
    public final void updateOptIn(String value) {
        UserProfile profile = cachedProfile != null ? cachedProfile : getCurrentProfile();
        String email = profile != null ? profile.email : "";
        String name = profile != null ? firstNonEmpty(profile.displayName, profile.fullName) : "";
        presenter.updateUser(email, name, "", "", AppDataAccess.getLanguageCode(this), value, null);
    }

    public final void updateAccountViews(boolean ready) {
        binding.accountContainer.setVisibility(ready ? View.VISIBLE : View.GONE);
        UserProfile profile = cachedProfile != null ? cachedProfile : getCurrentProfile();
        if (ready && profile != null) {
            binding.accountTitle.setText(firstNonEmpty(profile.displayName, profile.fullName));
            binding.accountSubtitle.setText(firstNonEmpty(profile.email));
        }
    }

    /**
     * With purchases the subscriptions can be managed; without, the PRO offer is shown.
     */
    public final void updatePurchaseButton(ArrayList purchases) {
        boolean purchased = !purchases.isEmpty();
        findViewById(R.id.profileSubscriptionsButton).setVisibility(purchased ? View.VISIBLE : View.GONE);
        findViewById(R.id.profileProButton).setVisibility(purchased ? View.GONE : View.VISIBLE);
    }

    /** The account stored at sign-in, or null. */
    public final UserProfile getCurrentProfile() {
        return ((UserProfilePresenter) presenter).parseProfile(AppDataAccess.getUserProfileData(this));
    }

    @Override
    public final void loadContent() {
        ViewUtils.setBarColors(this, AppHelpers.getThemeColor(this), getColor(2131099741));
    }
}
