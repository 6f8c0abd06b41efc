/*
 * Presenter that fills a UserProfileView from the account callbacks of AccountPurchasePresenter.
 * onHook parses profile JSON, writes the email and name into the view, marks the profile as loaded
 * and then requests progress, whose stored data onReady2 reads back. profileLoaded is the state
 * these methods share: onHook sets it, requireAccountId and stopSync clear it, and while it is set
 * checkLicenseStatus skips the base check. Failures and token resets post the same dispatch task
 * on the UI thread.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView;

import java.util.ArrayList;

import org.json.JSONObject;

public final class UserProfilePresenter extends AccountPurchasePresenter {
    public boolean profileLoaded;

    public UserProfilePresenter(BaseDictionaryActivity baseDictionaryActivity) {
        super(baseDictionaryActivity);
    }

    /** The request ended well: the flag that holds back the next account sync is cleared. */
    public final void resetAccountState() {
        setRestoring(false);
    }

    /** The profile is shown; the account's progress for this app follows and arrives in onReady2. */
    public final void applyValues(String groupId, String appId) {
        requestProgressLite(groupId, appId, false);
    }

    @Override // unnamed.AccountPurchasePresenter
    public final void requireAccountId(String str) {
        // getClass() makes a null account id fail at once with a NullPointerException.
        str.getClass();
        // The flag is cleared first so that a license check made while the profile reloads still
        // runs.
        this.profileLoaded = false;
        processPurchase(str);
        populateProfiles(str);
    }

    public final void populateProfiles(final String str) {
        // this.activity must be a UserProfileView, otherwise the cast throws ClassCastException.
        UserProfileView userProfileView = (UserProfileView) this.activity;
        PurchaseJsonParser parser = (PurchaseJsonParser) PurchaseJsonParser.instance.getValue();
        ArrayList arrayList = new ArrayList();
        parser.parsePurchases(str, arrayList);
        // The button is updated even when parsing yields an empty list.
        userProfileView.updatePurchaseButton(arrayList);
        // When startAccountSync returns true the view state is left alone; otherwise the view goes
        // to state 3.
        if (startAccountSync(null)) {
            return;
        }
        ViewStateHelper.setState(userProfileView, 3);
    }

    @Override // unnamed.AccountPurchasePresenter
    public final void onReady2() {
        ParserFile parserFile = ParserFile.getInstance();
        ArrayList arrayList = new ArrayList();
        AppContainer.getInstance();
        Context context = getContext();
        AppContainer.getInstance();
        // progressData stays empty if the preference is missing (PreferenceException), stored as
        // null, or any other exception occurs, so the parser always gets a non-null string.
        String progressData = "";
        try {
            ModulePreferences preferences = new ModulePreferences(context, "MODULE_PREFERENCES");
            String stored = "";
            try {
                stored = preferences.getString("KEY_PROGRESS_DATA");
            } catch (PreferenceException ignored) {
            }
            if (stored != null) {
                progressData = stored;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        parserFile.parseProgressList(progressData, arrayList);
        BaseDictionaryActivity activity = this.activity;
        if (!arrayList.isEmpty()) {
            UserProfileView userProfileView = (UserProfileView) activity;
            JsonBackedItem progressEntry = (JsonBackedItem) ListUtils.getFirstElement(arrayList);
        }
        // State 3 is set whether or not any progress entry was parsed.
        ViewStateHelper.setState((UserProfileView) activity, 3);
    }

    @Override // unnamed.AccountPurchasePresenter
    public final void onReady() {
        // Clears the restoring flag before the view shows the account as ready.
        resetAccountState();
        BaseDictionaryActivity activity = this.activity;
        activity.getClass();
        activity.hideLoading();
        activity.getClass();
        UserProfileView userProfileView = (UserProfileView) activity;
        userProfileView.accountReady = true;
        userProfileView.updateAccountViews(true);
        // The server deleted the account (SwitchCallback 0): it is logged out here, and confirming
        // the notice closes the profile (UserProfileClickListener's last action).
        logout();
        userProfileView.deleteAccountSuccessPending = true;
        BaseDictionaryActivity.showDialogWithOptions(userProfileView, null,
                userProfileView.getString(2131714060),
                userProfileView.getString(2131689529), null, new UserProfileClickListener(userProfileView, 7), null, null,
                true, 0L, false, false, false, true, false, null, false, null, 0);
    }

    @Override // unnamed.AccountPurchasePresenter
    public final void onIdle() {
        UserProfileView userProfileView = (UserProfileView) this.activity;
        UserProfileBinding userProfileBinding = userProfileView.binding;
        // 8 is View.GONE, so the account block is hidden and its title and subtitle are blanked
        // before the info dialog appears.
        userProfileBinding.accountContainer.setVisibility(8);
        UserProfileBinding userProfileBinding2 = userProfileView.binding;
        userProfileBinding2.accountTitle.setText("");
        UserProfileBinding userProfileBinding3 = userProfileView.binding;
        userProfileBinding3.accountSubtitle.setText("");
        BaseDictionaryActivity activity = this.activity;
        activity.getClass();
        activity.hideLoading();
        String string = getContext().getString(2131690587);
        string.getClass();
        AppUtils3.addBannerImage(userProfileView, 2131231729, null);
        AppUtils3.showInfoDialog(userProfileView, string, null, true);
    }

    @Override // unnamed.AccountPurchasePresenter
    public final void onHook(String str) {
        str.getClass();
        // Fallback order: the given JSON, then the stored user data, then an empty profile. For
        // example, "{}" parses to null, and if the stored data also has no email the view gets a
        // profile built from an empty JSONObject.
        UserProfile profile = parseProfile(str);
        if (profile == null) {
            AppContainer.getInstance();
            profile = parseProfile(AppContainer.getInstance().getUserData(getContext()));
            if (profile == null) {
                profile = new UserProfile(new JSONObject());
            }
        }
        final UserProfileView userProfileView = (UserProfileView) this.activity;
        userProfileView.getClass();
        userProfileView.cachedProfile = profile;
        UserProfile currentProfile = userProfileView.getCurrentProfile();
        // The new profile's email wins over the current one; a blank result leaves the old text in
        // place.
        String firstNonEmpty = UserProfileView.firstNonEmpty(profile.email, currentProfile != null ? currentProfile.email : null);
        if (firstNonEmpty.length() > 0) {
            UserProfileBinding userProfileBinding = userProfileView.binding;
            userProfileBinding.emailText.setText(firstNonEmpty);
        }
        // Name candidates in order: new displayName, new fullName, then the current profile's
        // displayName and fullName.
        String firstNonEmpty2 = UserProfileView.firstNonEmpty(profile.displayName, profile.fullName, currentProfile != null ? currentProfile.displayName : null, currentProfile != null ? currentProfile.fullName : null);
        if (firstNonEmpty2.length() > 0) {
            UserProfileBinding userProfileBinding2 = userProfileView.binding;
            userProfileBinding2.nameText.setText(firstNonEmpty2);
            if (AppContainer.getInstance().getDefaultWorkerIsExpiration(userProfileView) && !AppContainer.getInstance().isAdminApiEnvironmentPro(userProfileView)) {
                UserProfileBinding userProfileBinding3 = userProfileView.binding;
                userProfileBinding3.nameText.setText("".concat(firstNonEmpty2));
            }
        }
        // Set only once the view is filled; from here on checkLicenseStatus does nothing.
        profileLoaded = true;
        String string = getContext().getString(2131692984);
        final TextView textView = (TextView) userProfileView.findViewById(2131297378);
        // Both the string and the view are null-checked, since findViewById returns null when the
        // id is absent from the layout.
        if (string != null && textView != null) {
            textView.setText(string);
        }
        applyValues(TextFormatter2.getGroupId(getContext()), TextFormatter2.getAppId(getContext()));
    }

    @Override // unnamed.AccountPurchasePresenter
    public final void checkLicenseStatus() {
        // Once a profile has been shown, the base license check is skipped until requireAccountId
        // or stopSync clears the flag.
        if (this.profileLoaded) {
            return;
        }
        super.checkLicenseStatus();
    }

    /**
     * Returns null for null, blank or unparsable input, for an empty JSON object, and when email
     * is missing or only whitespace. For example, "  {\"email\":\" \"}  " is trimmed and parses to
     * one key, but its trimmed email is empty, so the result is null.
     */
    public final UserProfile parseProfile(String str) {
        if (str != null) {
            str = StringUtils.trim(str).toString();
        }
        if (str == null || str.length() == 0) {
            str = null;
        }
        try {
            if (str != null) {
                JSONObject jSONObject = new JSONObject(str);
                if (jSONObject.length() != 0) {
                    String optString = jSONObject.optString("email", "");
                    optString.getClass();
                    if (StringUtils.trim(optString).toString().length() == 0) {
                        return null;
                    }
                    return new UserProfile(jSONObject);
                }
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Empty on purpose as far as the code shows: super is not called, so the base resume handling
     * never runs here.
     */
    @Override // unnamed.AccountPurchasePresenter
    public final void handleResume() {
    }

    @Override // unnamed.AccountPurchasePresenter
    public final void handleFailure(int i) {
        // The base handling runs first; the UI-thread task is posted after it.
        super.handleFailure(i);
        BaseDictionaryActivity activity = this.activity;
        activity.getClass();
        ((UserProfileView) activity).runOnUiThread(new DispatchRunnable2(28, this));
    }

    @Override // unnamed.AccountPurchasePresenter
    public final void resetPendingToken(ServiceException serviceException) {
        super.resetPendingToken(serviceException);
        BaseDictionaryActivity activity = this.activity;
        activity.getClass();
        ((UserProfileView) activity).runOnUiThread(new DispatchRunnable2(28, this));
    }

    @Override // unnamed.AccountPurchasePresenter
    public final void syncAccount(String str, boolean z) {
        str.getClass();
        // The sync time is recorded only for a non-empty id with z true, and before the base call.
        if (z && str.length() > 0) {
            AppContainer.getInstance().setLastSyncProgressTimestamp(getContext(), System.currentTimeMillis());
        }
        super.syncAccount(str, z);
    }

    @Override // unnamed.AccountPurchasePresenter
    public final void stopSync() {
        // The profile flag is cleared and the purchase buttons are rebuilt from stored purchase
        // data, which may start a new account sync.
        resolvePendingProfile(false);
        this.profileLoaded = false;
        populateProfiles(AppContainer.getInstance().getPurchaseData(getContext()));
    }

    @Override // unnamed.AccountPurchasePresenter
    public final void onSetup() {
        AppContainer.getInstance();
        // First fill of the screen, from stored user data; onHook falls back to an empty profile
        // if that data is unusable.
        onHook(AppContainer.getInstance().getUserData(getContext()));
    }

    @Override // unnamed.AccountPurchasePresenter
    public final void cancelPendingWork() {
        SessionRequest request = sessionRequest;
        if (request != null) {
            // Only a request triggered by USER_PROFILE is closed here; a request from any other
            // trigger is left untouched.
            if (!(((TriggerType) request.trigger) == TriggerType.USER_PROFILE)) {
                request = null;
            }
            if (request != null) {
                // The field is cleared before the close is posted, so a second call cannot post
                // the same request twice.
                sessionRequest = null;
                SessionTracker.runOnMainThread(new SessionCloseTask(request, 1));
            }
        }
        super.cancelPendingWork();
    }
}
