/*
 * Handles the answer to a progress download for AccountPurchasePresenter and picks one of two
 * flows by kind: 0 for the full progress list, any other value for the lite progress. On success
 * the full flow caches the payload, compares the stored local progress with the remote entry for
 * this app, and then warns, refuses an incompatible version or launches an import coroutine. The
 * lite flow stores the payload and passes it to syncAccount. On an authentication failure both
 * flows queue the request again through the presenter. On any other failure they log an api_error
 * event and hand control back to the presenter.
 */
package unnamed;

import android.content.Context;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class ProgressCallback implements ProgressListener {

    /**
     * groupId and appId are read only when an authentication failure queues the request again, so
     * they travel with it.
     */
    public final String appId;
    public final String groupId;

    /**
     * Selects the branch in both callbacks: 0 is the full progress flow, and every other value is
     * the lite flow.
     */
    public final int kind;
    public final AccountPurchasePresenter handler;
    /**
     * When false, the full flow never imports remote progress. It is also passed on to syncAccount
     * and to the queued retry.
     */
    public final boolean sync;

    public ProgressCallback(AccountPurchasePresenter accountPurchasePresenter, boolean sync, String groupId, String appId, int kind) {
        this.kind = kind;
        this.handler = accountPurchasePresenter;
        this.sync = sync;
        this.groupId = groupId;
        this.appId = appId;
    }

    /**
     * The int argument is ignored, and a null payload is handled as a failed response.
     */
    @Override
    public final void onResult(int i, String str) {
        switch (this.kind) {
            case 0:
                AccountPurchasePresenter accountPurchasePresenter = this.handler;
                if (str != null) {
                    AppDataAccess instance = AppDataAccess.getInstance();
                    Context context = accountPurchasePresenter.getContext();
                    instance.getClass();
                    AppContainer.getInstance().getClass();
                    // The raw payload is cached in module preferences before any parsing.
                    new ModulePreferences(context, "MODULE_PREFERENCES").putString("KEY_PROGRESS_DATA", str);
                    BaseDictionaryActivity activity = accountPurchasePresenter.activity;
                    ParserFile instance2 = ParserComponents.getParserFile();
                    ArrayList arrayList = new ArrayList();
                    // parseProgressList fills arrayList with the remote entries, and findProgress
                    // below searches them by this app's id.
                    instance2.parseProgressList(str, arrayList);
                    ParserFile instance3 = ParserComponents.getParserFile();
                    instance = AppDataAccess.getInstance();
                    Context context2 = accountPurchasePresenter.getContext();
                    instance.getClass();
                    String storedProgress = AppDataAccess.getStoredProgress(context2);
                    instance3.getClass();
                    JsonBackedItem localProgress = ParserFile.parseProgress(storedProgress);
                    Object applicationContext = accountPurchasePresenter.getContext().getApplicationContext();
                    DictionaryApplication dictionaryApp;
                    if (applicationContext instanceof DictionaryApplication) {
                        dictionaryApp = (DictionaryApplication) applicationContext;
                    } else {
                        dictionaryApp = null;
                    }
                    // A context with no DictionaryApplication behind it counts as no pending work.
                    boolean pending = dictionaryApp != null && dictionaryApp.hasPendingWork();
                    ParserFile instance4 = ParserComponents.getParserFile();
                    String appKey = TextFormatter2.getAppId(accountPurchasePresenter.getContext());
                    instance4.getClass();
                    JsonBackedItem remoteProgress = ParserFile.findProgress(appKey, arrayList);
                    // Progress saved by a newer app version cannot be synced by this one
                    if (remoteProgress != null && remoteProgress.versionCode > 120600) {
                        activity.getClass();
                        WarningReporter.reportFirstUse(activity, 3);
                        AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                        Context context3 = accountPurchasePresenter.getContext();
                        analyticsLogger.getClass();
                        AnalyticsLogger.logEvent(context3, "user_account_cannot_sync_old_version", null);
                        AppUtils3.ZERO_HELPER.showLogoutDialog(activity);
                        return;
                    }
                    // The import runs only when sync is set, a remote entry exists, and either
                    // work is pending or isLaterThan(local, remote) is false. Example: sync true,
                    // entry found, nothing pending and isLaterThan true takes this branch and
                    // reports only warning 3. The same case with isLaterThan false reaches the
                    // else branch and launches the import.
                    if (!this.sync || remoteProgress == null || !(pending || !GameSessionUtils.INSTANCE.isLaterThan(localProgress.timestamp, remoteProgress.timestamp))) {
                        // Pending work gets here only when sync is false or no remote entry was
                        // found. The loading view is then replaced by the no-internet panel.
                        if (pending) {
                            activity.getClass();
                            activity.hideLoading();
                            activity.showNoInternetPanel();
                            return;
                        }
                        activity.getClass();
                        WarningReporter.reportFirstUse(activity, 3);
                        return;
                    } else if (accountPurchasePresenter.dialogHost2 == null || !accountPurchasePresenter.dialogHost2.isActive()) {
                        Object applicationContext2 = accountPurchasePresenter.getContext().getApplicationContext();
                        if (applicationContext2 instanceof DictionaryApplication) {
                            dictionaryApp = (DictionaryApplication) applicationContext2;
                        } else {
                            dictionaryApp = null;
                        }
                        // Without a DictionaryApplication the import cannot run, so warning 3 is
                        // reported instead.
                        if (dictionaryApp == null) {
                            activity.getClass();
                            WarningReporter.reportFirstUse(activity, 3);
                            return;
                        }
                        // The job is kept in dialogHost2 so the activity check above can see it
                        // while it runs.
                        accountPurchasePresenter.dialogHost2 = CoreUtils.launch(accountPurchasePresenter.dispatcher, null, null, new CoroutineLambda(dictionaryApp, remoteProgress, accountPurchasePresenter, null, 12), 3);
                        return;
                    } else {
                        return;
                    }
                }
                // A null full payload is logged as a GET progress api_error, but the presenter
                // still continues through onSyncSuccess.
                AnalyticsLogger analyticsLogger2 = StudyHelpers.getAnalyticsLogger();
                Context context4 = accountPurchasePresenter.getContext();
                Map mapOf = MapUtils.mapOf(new Pair2("method_name", "progress"), new Pair2("http_method", "GET"));
                analyticsLogger2.getClass();
                AnalyticsLogger.logEvent(context4, "api_error", mapOf);
                accountPurchasePresenter.onSyncSuccess();
                return;
            default:
                AccountPurchasePresenter accountPurchasePresenter2 = this.handler;
                if (str != null) {
                    AppDataAccess instance5 = AppDataAccess.getInstance();
                    Context context5 = accountPurchasePresenter2.getContext();
                    instance5.getClass();
                    // The lite payload is stored before syncAccount receives it together with the
                    // sync flag.
                    AppDataAccess.storeProgressLite(context5, str);
                    accountPurchasePresenter2.syncAccount(str, this.sync);
                    return;
                }
                AnalyticsLogger analyticsLogger3 = StudyHelpers.getAnalyticsLogger();
                Context context6 = accountPurchasePresenter2.getContext();
                Map singletonMap = Collections.singletonMap("method_name", "progress_lite");
                singletonMap.getClass();
                analyticsLogger3.getClass();
                AnalyticsLogger.logEvent(context6, "api_error", singletonMap);
                // resetOnError gets null because an empty lite response carries no
                // ServiceException.
                accountPurchasePresenter2.resetOnError(null);
                return;
        }
    }

    @Override
    public final void onFailure(ServiceException serviceException) {
        switch (this.kind) {
            case 0:
                // An authentication failure is not logged. It is queued again with code 15,
                // carrying the original groupId, appId and isSync values.
                if (AccountPurchasePresenter.isAuthFailure(serviceException)) {
                    Context context = this.handler.getContext();
                    PurchaseApi.client.getValue();
                    Pair2[] pair2Arr = new Pair2[3];
                    pair2Arr[0] = new Pair2("groupId", this.groupId);
                    pair2Arr[1] = new Pair2("appId", this.appId);
                    pair2Arr[2] = new Pair2("isSync", Boolean.valueOf(this.sync));
                    this.handler.enqueueRequest(context, 15, MapUtils.hashMapOf(pair2Arr));
                    return;
                }
                AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                Context context2 = this.handler.getContext();
                Pair2[] pair2Arr2 = new Pair2[3];
                pair2Arr2[0] = new Pair2("method_name", "progress");
                pair2Arr2[1] = new Pair2("http_method", "GET");
                // error_code is null when no exception object was passed.
                Integer errorCode = serviceException != null ? Integer.valueOf(serviceException.status) : null;
                pair2Arr2[2] = new Pair2("error_code", errorCode);
                analyticsLogger.getClass();
                AnalyticsLogger.logEvent(context2, "api_error", MapUtils.mapOf(pair2Arr2));
                // Other errors in the full flow also end in onSyncSuccess, just like the
                // empty-payload case.
                this.handler.onSyncSuccess();
                return;
            default:
                if (AccountPurchasePresenter.isAuthFailure(serviceException)) {
                    Context context3 = this.handler.getContext();
                    PurchaseApi.client.getValue();
                    Pair2[] pair2Arr3 = new Pair2[3];
                    pair2Arr3[0] = new Pair2("groupId", this.groupId);
                    pair2Arr3[1] = new Pair2("appId", this.appId);
                    pair2Arr3[2] = new Pair2("isSync", Boolean.valueOf(this.sync));
                    // The lite flow queues its retry under code 16, which keeps it apart from the
                    // full flow's 15.
                    this.handler.enqueueRequest(context3, 16, MapUtils.hashMapOf(pair2Arr3));
                    return;
                }
                AnalyticsLogger analyticsLogger2 = StudyHelpers.getAnalyticsLogger();
                Context context4 = this.handler.getContext();
                Pair2[] pair2Arr4 = new Pair2[2];
                pair2Arr4[0] = new Pair2("method_name", "progress_lite");
                Integer valueOf = serviceException != null ? Integer.valueOf(serviceException.status) : null;
                pair2Arr4[1] = new Pair2("error_code", valueOf);
                analyticsLogger2.getClass();
                AnalyticsLogger.logEvent(context4, "api_error", MapUtils.mapOf(pair2Arr4));
                // Unlike the full flow, a failed lite request ends in resetOnError with the
                // exception.
                this.handler.resetOnError(serviceException);
                return;
        }
    }
}
