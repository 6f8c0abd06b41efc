/*
 * ProgressListener shared by three request flows, chosen by kind. Kind 0 is a password change and
 * kind 1 an app-data fetch, both reporting to an AccountPurchasePresenter. Kind 2 is a progress
 * download that completes a suspended coroutine through a CancellableContinuation. For kinds 0 and
 * 1, an auth failure calls refreshAndRetry with the original parameters, and other failures are
 * logged as api_error and handed to the presenter. For kind 2, a result is parsed and saved and
 * the continuation resumes with true. Failures clear the stored progress and resume with false or
 * with the thrown exception.
 */
package unnamed;

import android.content.Context;

import com.cyrodor.baselibrary.mvp.helper.progress.ProgressSyncWorker;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class RequestCallback implements ProgressListener {
    public final int kind;
    public final Object target;
    /**
     * Holds the confirm password for kind 0, the app id for kind 1 and the ProgressSyncWorker for
     * kind 2.
     */
    public final Object worker;
    /**
     * Holds the password for kind 0, the group id for kind 1 and the progress key for kind 2.
     */
    public final String key;

    /**
     * Pass i as 0 or 1 only. Any other value reaches the continuation branches with a presenter as
     * target, and the cast there fails.
     */
    public RequestCallback(AccountPurchasePresenter fragment, String str, String str2, int i) {
        this.kind = i;
        this.target = fragment;
        this.key = str;
        this.worker = str2;
    }

    private final void ignoreResult(int code, String str) {
    }

    @Override // ProgressListener
    public final void onFailure(ServiceException error) {
        int i = this.kind;
        Object worker = this.worker;
        Object key = this.key;
        Object target = this.target;
        switch (i) {
            case 0:
                AccountPurchasePresenter fragment = (AccountPurchasePresenter) target;
                if (AccountPurchasePresenter.isAuthFailure(error)) {
                    Context context = fragment.currentContext();
                    LogTag logger2 = PurchaseApi.client;
                    String str = (String) key;
                    String str2 = (String) worker;
                    // After an auth failure the call is redone through refreshAndRetry with the
                    // original passwords instead of being reported as an error.
                    fragment.refreshAndRetry(context, 10, MapUtils.paramsOf(new Pair2("password", str), new Pair2("passwordConfirm", str2)));
                } else {
                    LogTag logger22 = AnalyticsLogger.scheduler;
                    StudyHelpers.getAnalyticsLogger().getClass();
                    // error may be null, and then error_code is logged as null.
                    AnalyticsLogger.logEvent(fragment.currentContext(), "api_error", MapUtils.mapOf(new Pair2("method_name", "password_change"), new Pair2("error_code", error != null ? Integer.valueOf(error.status) : null)));
                    fragment.onPasswordChangeError(error);
                }
                break;
            case 1:
                AccountPurchasePresenter fragment2 = (AccountPurchasePresenter) target;
                if (AccountPurchasePresenter.isAuthFailure(error)) {
                    Context context2 = fragment2.currentContext();
                    LogTag logger23 = PurchaseApi.client;
                    String str3 = (String) key;
                    String str4 = (String) worker;
                    fragment2.refreshAndRetry(context2, 19, MapUtils.paramsOf(new Pair2("groupId", str3), new Pair2("appId", str4)));
                } else {
                    LogTag logger24 = AnalyticsLogger.scheduler;
                    StudyHelpers.getAnalyticsLogger().getClass();
                    AnalyticsLogger.logEvent(fragment2.currentContext(), "api_error", MapUtils.mapOf(new Pair2("method_name", "app_data"), new Pair2("http_method", "GET"), new Pair2("error_code", error != null ? Integer.valueOf(error.status) : null)));
                    fragment2.onAppDataError(error);
                }
                break;
            default:
                ProgressSyncWorker progressSyncWorker = (ProgressSyncWorker) worker;
                CancellableContinuation listener = (CancellableContinuation) target;
                // isActive is checked again before resuming because the coroutine can be cancelled
                // while clearProgress runs.
                if (listener.isActive()) {
                    Object lock = AppDataAccess.lock;
                    if (AppDataAccess.getInstance().clearProgress(progressSyncWorker.appContext, (String) key)) {
                        if (listener.isActive()) {
                            listener.resumeWith(Boolean.FALSE);
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override // ProgressListener
    public final void onResult(int code, String str) {
        int i = this.kind;
        Object worker = this.worker;
        Object key = this.key;
        Object target = this.target;
        switch (i) {
            case 0:
                ((AccountPurchasePresenter) target).onIdle();
                break;
            case 1:
                break;
            default:
                String str2 = (String) key;
                ProgressSyncWorker progressSyncWorker = (ProgressSyncWorker) worker;
                CancellableContinuation listener = (CancellableContinuation) target;
                if (listener.isActive()) {
                    try {
                        CloudPayload payload = null;
                        // A null body skips parsing, so a ProgressUpdate with a null payload is
                        // saved.
                        if (str != null) {
                            LogTag logger2 = ParserFile.instance;
                            ParserComponents.getParserFile().getClass();
                            payload = ParserFile.parseCloudPayload(str);
                        }
                        Object lock = AppDataAccess.lock;
                        // saveProgress stores the parsed payload together with the worker. A true
                        // result resumes the coroutine with true.
                        if (AppDataAccess.getInstance().saveProgress(progressSyncWorker.appContext, str2, new ProgressUpdate(payload, progressSyncWorker))) {
                            if (listener.isActive()) {
                                listener.resumeWith(Boolean.TRUE);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // An exception from parsing or saving clears the stored progress for the
                        // key and resumes the coroutine with that failure, so the awaiting code
                        // sees it thrown.
                        Object lock2 = AppDataAccess.lock;
                        AppDataAccess.getInstance().clearProgress(progressSyncWorker.appContext, str2);
                        if (listener.isActive()) {
                            listener.resumeWith(ResultKt.createFailure(e));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Fixes kind at 2, and the other constructor supplies 0 or 1.
     */
    public RequestCallback(CancellableContinuation listener, ProgressSyncWorker progressSyncWorker, String str) {
        this.kind = 2;
        this.target = listener;
        this.worker = progressSyncWorker;
        this.key = str;
    }
}
