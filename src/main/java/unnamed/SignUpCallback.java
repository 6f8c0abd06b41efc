/*
 * Receives the outcome of an account sign-up request and finishes either an e-mail or a Google
 * registration through the shared AccountPurchasePresenter, depending on mode. The constructor
 * captures the user strings and the mode. On success, onResult writes the credentials into the
 * preferences returned by ViewUtils.getPreferences, may store profile data and a pending
 * newsletter opt-in, then starts a login and records analytics events. A null result, and any
 * failure that isAuthFailure rejects, logs an api_error event and passes the error to
 * handleTokenError. A failure that isAuthFailure accepts requests a public token instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Map;

public final class SignUpCallback implements ProgressListener {

    // 0 handles an e-mail sign-up, any other value a Google sign-up
    public final int mode;
    /**
     * Written under KEY_USERNAME and paired with email in e-mail mode, and written under
     * KEY_GOOGLE_USER_TOKEN and paired with googleToken otherwise.
     */
    public final String userKey;
    /**
     * Written under KEY_PASSWORD in e-mail mode and under KEY_GOOGLE_USER_EMAIL otherwise.
     */
    public final String userDetail;
    /**
     * In e-mail mode it is compared with "0" for the opt-in and paired with newsletter; in Google
     * mode it is stored and paired as the name.
     */
    public final String userExtra;
    /**
     * Holds alternateLanguage in mode 1 and language otherwise; the e-mail branch pairs it with
     * the name key, the Google branch with the language key.
     */
    public final String language;
    /**
     * Paired with the language key in e-mail mode but with the newsletter key in Google mode, so
     * what it carries depends on mode.
     */
    public final String locale;
    public final AccountPurchasePresenter presenter;

    /**
     * Only mode 1 takes alternateLanguage. A mode of 2 therefore runs the Google branches of
     * onResult and onFailure, like mode 1, but keeps the language argument.
     */
    public SignUpCallback(AccountPurchasePresenter presenter, String userKey, String userDetail, String userExtra, String language, String alternateLanguage, String locale, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                this.presenter = presenter;
                this.userKey = userKey;
                this.userDetail = userDetail;
                this.userExtra = userExtra;
                this.language = alternateLanguage;
                this.locale = locale;
                return;
            }
            default: {
                this.presenter = presenter;
                this.userKey = userKey;
                this.userDetail = userDetail;
                this.userExtra = userExtra;
                this.language = language;
                this.locale = locale;
                return;
            }
        }
    }

    /**
     * The branch is chosen by mode and then by whether result is null; the code argument is not
     * consulted.
     */
    @Override
    public final void onResult(int code, String result) {
        int mode = this.mode;
        String userExtra = this.userExtra;
        String userDetail = this.userDetail;
        String userKey = this.userKey;
        AccountPurchasePresenter presenter = this.presenter;
        switch (mode) {
            case 0: {
                // Any non-null result counts as success regardless of its content; each preference
                // write below opens its own editor and calls apply, which queues the write
                // asynchronously.
                if (result != null) {
                    Object lock = AppDataAccess.lock;
                    AppDataAccess appDataAccess = AppContainer.getAppDataAccess();
                    Context context = presenter.getContext();
                    // These getClass calls only throw NullPointerException when the data access
                    // object is null.
                    appDataAccess.getClass();
                    SharedPreferences.Editor editor = ViewUtils.getPreferences(context).edit();
                    editor.putString("KEY_USERNAME", userKey);
                    editor.apply();
                    appDataAccess = AppContainer.getAppDataAccess();
                    context = presenter.getContext();
                    appDataAccess.getClass();
                    editor = ViewUtils.getPreferences(context).edit();
                    editor.putString("KEY_PASSWORD", userDetail);
                    editor.apply();
                    // Profile data is stored only when hasEmail accepts the raw result string.
                    if (AccountPurchasePresenter.hasEmail(result)) {
                        appDataAccess = AppContainer.getAppDataAccess();
                        context = presenter.getContext();
                        appDataAccess.getClass();
                        AppDataAccess.storeUserProfileData(context, result);
                    }
                    // A null userExtra throws NullPointerException here, and only the exact string
                    // "0" schedules the opt-in.
                    if (userExtra.equals("0")) {
                        appDataAccess = AppContainer.getAppDataAccess();
                        context = presenter.getContext();
                        appDataAccess.getClass();
                        AppDataAccess.setPendingSocialNewsletterOptIn(context);
                    }
                    // Login starts after the credential, profile and opt-in writes are queued, and
                    // the analytics events follow it.
                    presenter.loginWithEmail(presenter.getContext(), userKey, userDetail);
                    Object tracker = AnalyticsLogger.tracker;
                    AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                    context = presenter.getContext();
                    // The signup event carries only the method, while the api_request event also
                    // names the register call.
                    Map map = Collections.singletonMap("method", "email");
                    map.getClass();
                    analyticsLogger.getClass();
                    AnalyticsLogger.logEvent(context, "user_account_signup", map);
                    analyticsLogger = StudyHelpers.getAnalyticsLogger();
                    context = presenter.getContext();
                    map = MapUtils.mapOf(new Pair2("method_name", "register"), new Pair2("method", "email"));
                    analyticsLogger.getClass();
                    AnalyticsLogger.logEvent(context, "api_request", map);
                    break;
                }
                // With no result and no exception, the error event has no error_code and
                // handleTokenError receives null.
                Object tracker = AnalyticsLogger.tracker;
                AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                Context context = presenter.getContext();
                Map map = MapUtils.mapOf(new Pair2("method_name", "register"), new Pair2("method", "email"));
                analyticsLogger.getClass();
                AnalyticsLogger.logEvent(context, "api_error", map);
                presenter.handleTokenError(null);
                break;
            }
            default: {
                // Google success stores token, e-mail and name under separate keys.
                if (result != null) {
                    Object lock = AppDataAccess.lock;
                    AppDataAccess appDataAccess = AppContainer.getAppDataAccess();
                    Context context = presenter.getContext();
                    appDataAccess.getClass();
                    SharedPreferences.Editor editor = ViewUtils.getPreferences(context).edit();
                    editor.putString("KEY_GOOGLE_USER_TOKEN", userKey);
                    editor.apply();
                    appDataAccess = AppContainer.getAppDataAccess();
                    context = presenter.getContext();
                    appDataAccess.getClass();
                    // A null e-mail throws NullPointerException here, after the token write has
                    // already been queued.
                    userDetail.getClass();
                    editor = ViewUtils.getPreferences(context).edit();
                    editor.putString("KEY_GOOGLE_USER_EMAIL", userDetail);
                    editor.apply();
                    appDataAccess = AppContainer.getAppDataAccess();
                    context = presenter.getContext();
                    appDataAccess.getClass();
                    editor = ViewUtils.getPreferences(context).edit();
                    editor.putString("KEY_GOOGLE_USER_NAME", userExtra);
                    editor.apply();
                    if (AccountPurchasePresenter.hasEmail(result)) {
                        appDataAccess = AppContainer.getAppDataAccess();
                        context = presenter.getContext();
                        appDataAccess.getClass();
                        AppDataAccess.storeUserProfileData(context, result);
                    }
                    // Unlike the e-mail branch, the newsletter opt-in is set on every Google
                    // success without checking userExtra.
                    appDataAccess = AppContainer.getAppDataAccess();
                    context = presenter.getContext();
                    appDataAccess.getClass();
                    AppDataAccess.setPendingSocialNewsletterOptIn(context);
                    presenter.loginWithGoogle(presenter.getContext(), userKey, userDetail, userExtra);
                    Object tracker = AnalyticsLogger.tracker;
                    AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                    context = presenter.getContext();
                    Map map = Collections.singletonMap("method", "google");
                    map.getClass();
                    analyticsLogger.getClass();
                    AnalyticsLogger.logEvent(context, "user_account_signup", map);
                    analyticsLogger = StudyHelpers.getAnalyticsLogger();
                    context = presenter.getContext();
                    map = MapUtils.mapOf(new Pair2("method_name", "register"), new Pair2("method", "google"));
                    analyticsLogger.getClass();
                    AnalyticsLogger.logEvent(context, "api_request", map);
                    break;
                }
                // Same null-result handling as the e-mail branch, but tagged with the google
                // method.
                Object tracker = AnalyticsLogger.tracker;
                AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                Context context = presenter.getContext();
                Map map = MapUtils.mapOf(new Pair2("method_name", "register"), new Pair2("method", "google"));
                analyticsLogger.getClass();
                AnalyticsLogger.logEvent(context, "api_error", map);
                presenter.handleTokenError(null);
            }
        }
    }

    /**
     * Uses isAuthFailure on the exception, which may be null, to choose between requesting a
     * public token and reporting the error.
     */
    @Override
    public final void onFailure(ServiceException serviceException) {
        int mode = this.mode;
        String locale = this.locale;
        String language = this.language;
        String userExtra = this.userExtra;
        String userDetail = this.userDetail;
        String userKey = this.userKey;
        AccountPurchasePresenter presenter = this.presenter;
        switch (mode) {
            case 0: {
                if (AccountPurchasePresenter.isAuthFailure(serviceException)) {
                    Context context = presenter.getContext();
                    Object client = PurchaseApi.client;
                    PurchaseApi.client.getValue();
                    // E-mail mode pairs userKey as email, language as name, userDetail as
                    // password, locale as language and userExtra as newsletter, with an empty
                    // oneSignalId.
                    Pair2[] pairs = new Pair2[]{
                            new Pair2("email", userKey),
                            new Pair2("name", language),
                            new Pair2("password", userDetail),
                            new Pair2("oneSignalId", ""),
                            new Pair2("language", locale),
                            new Pair2("newsletter", userExtra)
                    };
                    MapUtils.mapOf(pairs);
                    // On an auth failure nothing is logged and handleTokenError is not called; the
                    // presenter is only asked for a public token.
                    presenter.requestPublicToken(context);
                    break;
                }
                Object tracker = AnalyticsLogger.tracker;
                AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                Context context = presenter.getContext();
                Pair2 methodName = new Pair2("method_name", "register");
                Pair2 method = new Pair2("method", "email");
                // error_code is the exception's status, so a status of 401 becomes the Integer
                // 401, and it is null when no exception was given.
                Integer errorCode = serviceException != null ? Integer.valueOf(serviceException.status) : null;
                Map map = MapUtils.mapOf(methodName, method, new Pair2("error_code", errorCode));
                analyticsLogger.getClass();
                AnalyticsLogger.logEvent(context, "api_error", map);
                // The exception itself, possibly null, is handed to the presenter after the event
                // is logged.
                presenter.handleTokenError(serviceException);
                break;
            }
            default: {
                if (AccountPurchasePresenter.isAuthFailure(serviceException)) {
                    Context context = presenter.getContext();
                    Object client = PurchaseApi.client;
                    PurchaseApi.client.getValue();
                    // A null userDetail throws NullPointerException before the Google pairs are
                    // built.
                    userDetail.getClass();
                    // Google mode pairs userKey as googleToken, userDetail as email, userExtra as
                    // name, language as language and locale as newsletter, with an empty
                    // oneSignalId.
                    Pair2[] pairs = new Pair2[]{
                            new Pair2("googleToken", userKey),
                            new Pair2("email", userDetail),
                            new Pair2("name", userExtra),
                            new Pair2("oneSignalId", ""),
                            new Pair2("language", language),
                            new Pair2("newsletter", locale)
                    };
                    MapUtils.mapOf(pairs);
                    presenter.requestPublicToken(context);
                    break;
                }
                Object tracker = AnalyticsLogger.tracker;
                AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                Context context = presenter.getContext();
                Pair2 methodName = new Pair2("method_name", "register");
                Pair2 method = new Pair2("method", "google");
                // Same status-to-error_code rule as the e-mail branch, tagged with the google
                // method.
                Integer errorCode = serviceException != null ? Integer.valueOf(serviceException.status) : null;
                Map map = MapUtils.mapOf(methodName, method, new Pair2("error_code", errorCode));
                analyticsLogger.getClass();
                AnalyticsLogger.logEvent(context, "api_error", map);
                presenter.handleTokenError(serviceException);
            }
        }
    }
}
