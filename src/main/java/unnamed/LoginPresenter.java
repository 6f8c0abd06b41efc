/*
 * Drives the login screen through two steps. onTeardown reads the access token from a login
 * response and asks AppDataAccess for the remote progress with a PresenterCallback. onVerify takes
 * the user JSON, checks that the account may be used here, stores it, and opens the profile
 * screen. If a different user is already stored, onVerify launches a PresenterTask to switch
 * accounts, and onSessionReady or onLookupFailed report its end. Every failure path hides the
 * loading indicator and shows a dialog.
 */
package unnamed;

import android.content.Context;

import com.cyrodor.baselibrary.mvp.view.profile.LoginView;
import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import org.json.JSONObject;

public final class LoginPresenter extends AccountPurchasePresenter {

    public static final int DEFAULT_TYPE = 0;

    public LoginPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }

    /**
     * Stores the signed-in user and opens the profile screen when the account may be used here.
     */
    public final void onVerify(String idToken) {
        try {
            // The string named idToken is itself the user JSON: it is parsed here only for the
            // user id, and later stored verbatim as both the user data and the auth token.
            JSONObject userObj = new JSONObject(idToken);
            AccountData user = new AccountData(userObj);

            final String userId = user.id;

            Context ctx = this.getContext().getApplicationContext();
            // app is null when the application context is not a DictionaryApplication; in that
            // case a non-blank user id is the only requirement.
            DictionaryApplication app = (ctx instanceof DictionaryApplication) ? (DictionaryApplication) ctx : null;
            boolean blankUserId = StringUtils.isBlank(userId);
            BaseDictionaryActivity act = this.activity;

            if (!blankUserId && (app == null || app.isOwnedBy(userId))) {

                Object lock = AppDataAccess.lock;
                AppContainer.getDataAccess().getClass();
                // The create-account prompt is marked as shown before any branch runs, so it stays
                // recorded even if the later switch fails.
                AppDataAccess.markTutorialShown(this.getContext(), "SHOW_CREATE_ACCOUNT");

                AppContainer.getDataAccess().getClass();
                String localUser = AppDataAccess.getUserData(this.getContext());
                // With no stored user, the new one is saved and the profile opens at once.
                if (localUser.length() == 0) {
                    AppContainer.getDataAccess().getClass();
                    AppDataAccess.storeUserData(this.getContext(), idToken);
                    AppContainer.getDataAccess().getClass();
                    AppDataAccess.storeAuthToken(this.getContext(), idToken, true);

                    act.getClass();
                    LoginView view = (LoginView) act;
                    view.openScreen(UserProfileView.class);
                    view.finish();
                } else {

                    AppContainer.getDataAccess().getClass();
                    String storedUser = AppDataAccess.getUserData(this.getContext());
                    // The stored login response is read field by field, and expires_in may be
                    // missing or malformed. Only user_id is kept, to compare it with the signed-in
                    // id.
                    JSONObject localObj = new JSONObject(storedUser);
                    JsonFields.requireString("access_token", localObj);
                    try {
                        localObj.getInt("expires_in");
                    } catch (Exception ignored) {
                    }
                    JsonFields.requireString("token_type", localObj);
                    String storedUserId = JsonFields.requireString("user_id", localObj);
                    JsonFields.requireString("scope", localObj);
                    JsonFields.requireString("refresh_token", localObj);

                    // The same user signing in again has its stored data and token overwritten
                    // with the new response.
                    if (storedUserId.equals(userId)) {

                        AppContainer.getDataAccess().getClass();
                        AppDataAccess.storeUserData(this.getContext(), idToken);
                        AppContainer.getDataAccess().getClass();
                        AppDataAccess.storeAuthToken(this.getContext(), idToken, true);

                        act.getClass();
                        LoginView view = (LoginView) act;
                        view.openScreen(UserProfileView.class);
                        view.finish();
                    } else {
                        // The stored user differs from the signed-in one
                        PresenterTask task = new PresenterTask(this, user, idToken, null, 2);
                        // The switch runs as a task on this presenter's scope, so the screen is
                        // not finished here.
                        CoreUtils.launch(this.scope, null, null, task, 3);
                    }
                }
            } else {
                // Reached for a blank id or an account the app rejects. If the activity has all
                // its panel views, a conflict dialog with its banner is shown; otherwise the
                // generic error dialog appears.
                act.getClass();
                act.hideLoading();
                if (!act.hasAllPanelViews()) {
                    AppUtils3.showErrorDialog(act, null);
                } else {
                    AppUtils3.addBannerImage(act, 2131231730, null);
                    String dialogTitle = act.getString(2131711794);
                    String conflictMessage = act.getString(2131691732);
                    conflictMessage.getClass();
                    String okText = act.getString(2131689529);
                    BaseDictionaryActivity.showDialogWithOptions(act,
                            dialogTitle, conflictMessage, okText, null, null, null, null,
                            false, 0L, false, false, false, true, true, Boolean.TRUE, false,
                            null, 466784);
                }
            }
        } catch (Throwable th) {
            // A JSONException from parsing either JSON leaves here unchanged.
            throw rethrow(th);
        }
    }

    /**
     * The account switch to the signed-in user has run: on success the profile opens, otherwise
     * the error is shown.
     */
    public final void onSessionReady(DictionaryApplication app, MaintenanceHandle session, Object result) {
        BaseDictionaryActivity act = this.activity;
        act.hideLoading();
        // Only a ResetProgressState result counts as success; any other result shows the error
        // dialog.
        if (result instanceof ResetProgressState) {
            LoginView view = (LoginView) act;
            view.openScreen(UserProfileView.class);
            view.finish();
        } else {
            AppUtils3.showErrorDialog(act, null);
        }
    }

    /** The account switch could not start. */
    public final void onLookupFailed() {
        BaseDictionaryActivity act = this.activity;
        act.hideLoading();
        AppUtils3.showErrorDialog(act, null);
    }

    /**
     * Shows the error of a failed request and hides the progress indicator.
     */
    @Override
    public final void handleTokenError(ServiceException error) {
        BaseDictionaryActivity act = this.activity;
        // A 401 status gets its own message. Any other error, including null as passed by
        // onTeardown, goes to showErrorMessage with 2.
        if (error != null && error.status == 401) {
            AppUtils3 helper = AppUtils3.ZERO_HELPER;
            String msg = this.getContext().getString(2131692185);
            msg.getClass();
            helper.showSimpleMessage(act, msg);
        } else {
            this.showErrorMessage(error, 2);
        }
        act.getClass();
        act.hideLoading();
    }

    @Override
    public final void onLoginSuccess() {
        // Brings back the login form and reports success in an info dialog with its banner.
        BaseDictionaryActivity act = this.activity;
        act.getClass();
        ((LoginView) act).showLoginForm();
        act.hideLoading();
        String message = this.getContext().getString(2131709811);
        message.getClass();
        AppUtils3.addBannerImage(act, 2131231729, null);
        AppUtils3.showInfoDialog(act, message, null, false);
    }

    @Override
    public final void showErrorDialog(int status, String responseBody) {
        // status is not used: responseBody is shown as the dialog text under a fixed title.
        BaseDictionaryActivity act = this.activity;
        act.getClass();
        AppUtils3.addBannerImage(act, 2131231721, null);
        AppUtils3.showInfoDialog(act, responseBody, act.getString(2131711794), true);
    }

    /**
     * Reads the access token from the login response and requests the user's data with it.
     */
    @Override
    public final void onTeardown(String authToken) {
        // A null response is treated as a token error without any parsing.
        if (authToken != null) {
            Object fallback = "";
            Object result;
            // Any parse failure becomes a FailureResult and then the empty fallback, so malformed
            // JSON ends in handleTokenError rather than an exception.
            try {
                JSONObject object = new JSONObject(authToken);
                String accessToken = JsonFields.requireString("access_token", object);
                try {
                    object.getInt("expires_in");
                } catch (Exception ignored) {
                }
                JsonFields.requireString("token_type", object);
                JsonFields.requireString("user_id", object);
                JsonFields.requireString("scope", object);
                JsonFields.requireString("refresh_token", object);
                // The trimmed access token is what fetchRemoteProgress receives, while the
                // callback gets the full authToken response.
                result = StringUtils.trim(accessToken).toString();
                if (result == null) {
                    result = "";
                }
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            String token = (String) (!(result instanceof FailureResult) ? result : fallback);

            // A token that trims to empty, such as "   ", is handled like a missing one.
            if (token.length() == 0) handleTokenError(null);
            else {
                Object lock = AppDataAccess.lock;
                // The group and app ids come from TextFormatter2 and the current context.
                AppContainer.getDataAccess().fetchRemoteProgress(TextFormatter2.getGroupId(this.getContext()), TextFormatter2.getAppId(this.getContext()), this.getContext(), token, new PresenterCallback(this, authToken, 1));
            }
        } else {
            handleTokenError(null);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
