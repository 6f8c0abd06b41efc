/*
 * Reports the outcome of one of two server calls back to an AccountPurchasePresenter, with the
 * constructor fixing the mode in type. Type 0, built with a Context, handles a Google login:
 * success clears refresh-failure state, logs login events, stores token, email and name in shared
 * preferences and calls owner.onTeardown, while failure logs and then either registers again with
 * the same credentials or reports a token error. Type 1, built with a purchase-data string,
 * handles a purchase: failure re-sends the request or logs and schedules a retry, and success
 * moves a matching stored pending purchase on and posts an ExpiryAlarm. Both callbacks switch on
 * type, with type 1 taking the default branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class GoogleSignInCallback implements ProgressListener {
    /**
     * 0 selects the login branch; every other value, including the 1 set by the second
     * constructor, takes the default purchase branch.
     */
    public final int type;
    /**
     * A Context in type 0 and the purchase-data String in type 1; each branch casts it to the type
     * its constructor stored.
     */
    public final Object payload;
    public final AccountPurchasePresenter owner;
    /**
     * In type 1 these three hold the values sent and logged as appId, purchaseSku and
     * purchaseEndDate.
     */
    public final String token;
    public final String email;
    public final String name;

    public GoogleSignInCallback(AccountPurchasePresenter accountPurchasePresenter, Context context, String str, String str2, String str3) {
        type=0;
        this.owner=accountPurchasePresenter;
        this.payload=context;
        this.token=str;
        this.email=str2;
        this.name=str3;
    }
    /**
     * Builds the purchase mode; str4 becomes the payload that both callbacks cast back to String.
     */
    public GoogleSignInCallback(AccountPurchasePresenter accountPurchasePresenter, String str, String str2, String str3, String str4) {
        type=1;
        this.owner=accountPurchasePresenter;
        this.token = str;
        this.email = str2;
        this.name = str3;
        this.payload=str4;
    }

    @Override
    public final void onFailure(ServiceException serviceException) {
        switch(this.type){
            default:
                String purchaseData = (String) payload;
                // On an auth failure the purchase is re-sent through enqueueRequest with request
                // code 17 and all four purchase values; any other failure is only logged, and then
                // retried if still pending.
                if (AccountPurchasePresenter.isAuthFailure(serviceException)) {
                    Context context = owner.getContext();
                    PurchaseApi.client.getValue();
                    owner.enqueueRequest(context, 17, MapUtils.hashMapOf(new Pair2("appId", token), new Pair2("purchaseSku", email), new Pair2("purchaseEndDate", name), new Pair2("purchaseData", purchaseData)));
                } else {
                    Pair2[] pairArr = new Pair2[3];
                    pairArr[0] = new Pair2("method_name", "purchase");
                    pairArr[1] = new Pair2("http_method", "POST");
                    // A null exception still logs the event, with a null error_code.
                    pairArr[2] = new Pair2("error_code", serviceException != null ? Integer.valueOf(serviceException.status) : null);
                    Map p1 = MapUtils.mapOf(pairArr);
                    LogTag logTag = AnalyticsLogger.scheduler;
                    AnalyticsLogger p7 = StudyHelpers.getAnalyticsLogger();
                    Context p2 = owner.getContext();
                    p7.getClass();
                    AnalyticsLogger.logEvent(p2, "api_error", p1);
                    // A retry is scheduled only when isPendingServerPost returns true for all four
                    // values; the retry receives the app id, SKU and purchase data, without the
                    // end date.
                    if (owner.isPendingServerPost(token, email, name, purchaseData)) {
                        owner.scheduleConfirmationRetry(token, email, purchaseData);
                    }
                }
                return;
            case 0:
                // A login api_error is logged only for a non-null exception whose title contains
                // the localized progress_dialog_verifying text; the registration fallback below
                // runs either way.
                if (serviceException != null) {
                    Context context = (Context) payload;
                    String str2 = serviceException.title;
                    // getClass throws NullPointerException on a null title or string, before the
                    // contains call reads them.
                    str2.getClass();
                    String string = context.getString(R.string.progress_dialog_verifying);
                    string.getClass();
                    if (StringUtils.contains(str2, string,false)) {
                        Pair2[] pairArr = new Pair2[3];
                        pairArr[0] = new Pair2("method_name", "login");
                        pairArr[1] = new Pair2("method", "google");
                        pairArr[2] = new Pair2("error_code", Integer.valueOf(serviceException.status));
                        Map p1 = MapUtils.mapOf(pairArr);
                        LogTag logTag = AnalyticsLogger.scheduler;
                        AnalyticsLogger p7 = StudyHelpers.getAnalyticsLogger();
                        Context p2 = context;
                        p7.getClass();
                        AnalyticsLogger.logEvent(p2, "api_error", p1);
                    }
                }
                // email must be non-null here, and token too, since length() is called on it next.
                email.getClass();
                // With both token and email non-empty, failure falls back to registerWithGoogle
                // with the same values, an empty fourth argument, the preferred language and "0".
                if (token.length() > 0 && email.length() > 0) {
                    Object p = AppDataAccess.lock;
                    AccountPurchasePresenter p10 = owner;
                    AppDataAccess appDataAccess = AppContainer.getAppDataAccess();
                    Context context2 = p10.getContext();
                    appDataAccess.getClass();
                    p10.registerWithGoogle(token, email, name, "", AppDataAccess.getPreferredLanguage(context2),"0");
                } else if (token.length() == 0) {
                    Pair2[] pairArr2 = new Pair2[2];
                    pairArr2[0] = new Pair2("method_name", "error_api_login_google_signin_empty_google_token");
                    pairArr2[1] = new Pair2("error_code", serviceException != null ? Integer.valueOf(serviceException.status) : null);
                    Map p12 = MapUtils.mapOf(pairArr2);
                    LogTag logTag3 = AnalyticsLogger.scheduler;
                    AnalyticsLogger p13 = StudyHelpers.getAnalyticsLogger();
                    Context p2 = owner.getContext();
                    p13.getClass();
                    AnalyticsLogger.logEvent(p2, "api_error", p12);
                    owner.handleTokenError(null);
                } else if (email.length() == 0) {
                    Pair2[] pairArr3 = new Pair2[2];
                    pairArr3[0] = new Pair2("method_name", "error_api_login_google_signin_empty_email");
                    pairArr3[1] = new Pair2("error_code", serviceException != null ? Integer.valueOf(serviceException.status) : null);
                    Map p14 = MapUtils.mapOf(pairArr3);
                    LogTag logTag4 = AnalyticsLogger.scheduler;
                    AnalyticsLogger p15 = StudyHelpers.getAnalyticsLogger();
                    Context p3 = owner.getContext();
                    p15.getClass();
                    AnalyticsLogger.logEvent(p3, "api_error", p14);
                    owner.handleTokenError(null);
                } else {
                    Pair2[] pairArr4 = new Pair2[2];
                    pairArr4[0] = new Pair2("method_name", "error_api_login_google_signin");
                    pairArr4[1] = new Pair2("error_code", serviceException != null ? Integer.valueOf(serviceException.status) : null);
                    Map p16 = MapUtils.mapOf(pairArr4);
                    LogTag logTag5 = AnalyticsLogger.scheduler;
                    AnalyticsLogger p17 = StudyHelpers.getAnalyticsLogger();
                    Context p3 = owner.getContext();
                    p17.getClass();
                    AnalyticsLogger.logEvent(p3, "api_error", p16);
                    owner.handleTokenError(null);
                }


        }
    }

    @Override
    public final void onResult(int i, String p1) {
        switch(this.type){
            default:
                String purchaseData = (String) payload;
                // Acts only when the stored user JSON is in state needs_server_post and its appId,
                // purchaseSku, purchaseData and purchaseEndDate all equal this callback's values;
                // a missing key reads as "" and any mismatch returns with nothing saved.
                JSONObject storedJson = owner.readStoredUserJson();
                if (storedJson != null) {
                    if (Intrinsics.areEqual(storedJson.optString("state", ""), "needs_server_post")) {
                        if (Intrinsics.areEqual(storedJson.optString("appId", ""), token)) {
                            if (Intrinsics.areEqual(storedJson.optString("purchaseSku", ""), email)) {
                                if (Intrinsics.areEqual(storedJson.optString("purchaseData", ""), purchaseData)) {
                                    if (Intrinsics.areEqual(storedJson.optString("purchaseEndDate", ""), name)) {
                                        // One timestamp is read and given to both the saved record
                                        // and the ExpiryAlarm posted to the main thread.
                                        long currentTimeMillis = System.currentTimeMillis();
                                        // packageName is carried over from the stored record, as
                                        // "" when absent, while the state is rewritten to
                                        // awaiting_server_confirmation.
                                        String optString = storedJson.optString("packageName", "");
                                        optString.getClass();
                                        this.owner.savePendingPurchase(this.token, this.email, purchaseData, this.name, optString, "awaiting_server_confirmation", false, 0, currentTimeMillis, null);
                                        Handler p = SessionTracker.mainHandler;
                                        Context p2 = owner.getContext();
                                        MainThread.post(new ExpiryAlarm(p2, currentTimeMillis, 10));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    List list = AccountPurchasePresenter.PURCHASE_FIELD_KEYS;
                }
                return;

            case 0:
                // Success first clears owner.cache and the refresh-failure counters kept by both
                // the presenter and AppDataAccess, then logs user_account_login and login, each
                // with method=google.
                owner.cache.clear();
                Context context2 = (Context) payload;
                AccountPurchasePresenter.clearRefreshFailureCounters(context2);
                Object p = AppDataAccess.lock;
                AppContainer.getAppDataAccess().getClass();
                AppDataAccess.clearUnauthorizedRefreshFailures(context2);
                LogTag logTag = AnalyticsLogger.scheduler;
                AnalyticsLogger p7 = StudyHelpers.getAnalyticsLogger();
                Context p3 = owner.getContext();
                Map map1 = Collections.singletonMap("method", "google");
                map1.getClass();
                p7.getClass();
                AnalyticsLogger.logEvent(p3, "user_account_login", map1);
                AnalyticsLogger p8 = StudyHelpers.getAnalyticsLogger();
                Context p4 = owner.getContext();
                Map p2 = Collections.singletonMap("method", "google");
                p2.getClass();
                p8.getClass();
                AnalyticsLogger.logEvent(p4, "login", p2);
                AppDataAccess app = AppContainer.getAppDataAccess();
                Context p6 = owner.getContext();
                app.getClass();
                // Token, email and name go under three separate keys, each with its own apply();
                // only email is null-checked first.
                ViewUtils.getSharedPrefs(p6).edit().putString("KEY_GOOGLE_USER_TOKEN", token).apply();
                AppDataAccess app2 = AppContainer.getAppDataAccess();
                Context p7_ = owner.getContext();
                app2.getClass();
                email.getClass();
                ViewUtils.getSharedPrefs(p7_).edit().putString("KEY_GOOGLE_USER_EMAIL", email).apply();
                AppDataAccess app3 = AppContainer.getAppDataAccess();
                Context p8_ = owner.getContext();
                app3.getClass();
                ViewUtils.getSharedPrefs(p8_).edit().putString("KEY_GOOGLE_USER_NAME", name).apply();
                // onTeardown receives the result string only after the three preference writes are
                // queued.
                owner.onTeardown(p1);
                return;

        }
    }
}
