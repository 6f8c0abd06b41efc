/*
 * Routes the result or failure of one asynchronous request to the owner that kind selects. Kinds 0
 * and 1 serve an AccountPurchasePresenter with a BillingConfig payload: both stop early when
 * clearPendingOffer returns true or when the config's token is not current. After that they pass a
 * token on, record an inconclusive purchase, or enqueue a request after an auth failure. Kind 0
 * then resolves the pending profile and kind 1 calls stopSync. Any other kind serves a sign-in
 * handler, which stores a nonblank token and dispatches, or shows a request error.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class PurchaseCallback implements ProgressListener {
    /**
     * Selects the branch in both callbacks: 0 and 1 for the purchase presenter, any other value
     * for the sign-in handler.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    /**
     * Its meaning depends on kind: a Context for the sign-in branch, or the groupId string in the
     * auth-failure body for kinds 0 and 1.
     */
    public final Object firstArg;
    /**
     * Likewise the appId string for kinds 0 and 1, or the Function2 handed to dispatch in the
     * sign-in branch.
     */
    public final Object secondArg;

    /**
     * kind is the last argument; the casts in the callbacks assume the other arguments match it.
     */
    public PurchaseCallback(Object owner, Object payload, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onResult(int i, String token) {
        switch (this.kind) {
            case 0: {
                BillingConfig billingConfig = (BillingConfig) this.payload;
                AccountPurchasePresenter presenter = (AccountPurchasePresenter) this.owner;
                // A true result from clearPendingOffer ends handling with no further calls.
                if (presenter.clearPendingOffer()) return;
                Object entitlementLock = ProEntitlementStore.LOCK;
                // A config whose token is not current is not processed; the presenter only
                // resolves the pending profile with false.
                if (!ProEntitlementStore.isTokenCurrent(presenter.getContext(), billingConfig)) {
                    List list = AccountPurchasePresenter.PURCHASE_FIELD_KEYS;
                    presenter.resolvePendingProfile(false);
                    return;
                }
                // A missing token cannot be verified, so the purchase is recorded as INCONCLUSIVE
                // with CANNOT_VERIFY_NOW and an api_error event is logged before the profile is
                // resolved.
                if (token == null) {
                    DowngradeReason validationReason = DowngradeReason.CANNOT_VERIFY_NOW;
                    presenter.dispatchPurchaseRecord(billingConfig, PurchaseStatus.INCONCLUSIVE, "", "", false, validationReason, false);
                    LogTag logTag = AnalyticsLogger.scheduler;
                    AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                    Context context = presenter.getContext();
                    Map<String, String> params = MapUtils.mapOf(
                            new Pair2<String, String>("method_name", "purchase"),
                            new Pair2<String, String>("http_method", "GET"));
                    analyticsLogger.getClass();
                    AnalyticsLogger.logEvent(context, "api_error", params);
                    presenter.resolvePendingProfile(false);
                    return;
                }
                // The presenter's billingConfig is switched to this payload only for the
                // processPurchase call; finally restores the previous value even if
                // processPurchase throws, so later calls see the old config.
                BillingConfig previousConfig = presenter.billingConfig;
                presenter.billingConfig = billingConfig;
                try {
                    presenter.processPurchase(token);
                } finally {
                    presenter.billingConfig = previousConfig;
                }
                return;
            }
            case 1: {
                BillingConfig billingConfig = (BillingConfig) this.payload;
                AccountPurchasePresenter presenter = (AccountPurchasePresenter) this.owner;
                if (presenter.clearPendingOffer()) return;
                Object entitlementLock = ProEntitlementStore.LOCK;
                if (!ProEntitlementStore.isTokenCurrent(presenter.getContext(), billingConfig)) {
                    List list = AccountPurchasePresenter.PURCHASE_FIELD_KEYS;
                    presenter.resolvePendingProfile(false);
                    return;
                }
                // Same handling as kind 0, except that a missing token ends in stopSync instead of
                // resolvePendingProfile.
                if (token == null) {
                    DowngradeReason validationReason = DowngradeReason.CANNOT_VERIFY_NOW;
                    presenter.dispatchPurchaseRecord(billingConfig, PurchaseStatus.INCONCLUSIVE, "", "", false, validationReason, false);
                    LogTag logTag = AnalyticsLogger.scheduler;
                    AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                    Context context = presenter.getContext();
                    Map<String, String> params = MapUtils.mapOf(
                            new Pair2<String, String>("method_name", "purchase"),
                            new Pair2<String, String>("http_method", "GET"));
                    analyticsLogger.getClass();
                    AnalyticsLogger.logEvent(context, "api_error", params);
                    presenter.stopSync();
                    return;
                }
                // Same temporary switch as kind 0, around requireAccountId instead.
                BillingConfig previousConfig = presenter.billingConfig;
                presenter.billingConfig = billingConfig;
                try {
                    presenter.requireAccountId(token);
                } finally {
                    presenter.billingConfig = previousConfig;
                }
                return;
            }
            default: {
                Context context = (Context) this.firstArg;
                AppleSignInHandler handler = (AppleSignInHandler) this.owner;
                AppleSignInRequest request = (AppleSignInRequest) this.payload;
                // An invalid request is ignored and no error is shown.
                if (!AppleSignInHandler.isValidRequest(request)) return;
                // A null or blank token counts as failure and shows the request error instead.
                if (token != null && !StringUtils.isBlank(token)) {
                    Object dataLock = AppDataAccess.lock;
                    AppContainer.get().getClass();
                    // Stores the token, then continues the sign-in with the callback held in
                    // secondArg.
                    AppDataAccess.storeAuthToken(context, token, false);
                    handler.dispatch(context, request, false, (Function2) this.secondArg);
                    return;
                }
                AppleSignInHandler.showRequestError(context, request);
                return;
            }
        }
    }

    /**
     * Repeats onResult's two early exits, then separates auth failures, which enqueue a request,
     * from other failures, which record an inconclusive purchase.
     */
    @Override
    public final void onFailure(ServiceException failure) {
        switch (this.kind) {
            case 0: {
                BillingConfig billingConfig = (BillingConfig) this.payload;
                AccountPurchasePresenter presenter = (AccountPurchasePresenter) this.owner;
                if (presenter.clearPendingOffer()) return;
                Object entitlementLock = ProEntitlementStore.LOCK;
                if (!ProEntitlementStore.isTokenCurrent(presenter.getContext(), billingConfig)) {
                    List list = AccountPurchasePresenter.PURCHASE_FIELD_KEYS;
                    presenter.resolvePendingProfile(false);
                    return;
                }
                // An auth failure skips the inconclusive record and enqueues request 18 with a
                // body of groupId from firstArg and appId from secondArg.
                if (AccountPurchasePresenter.isAuthFailure(failure)) {
                    Context context = presenter.getContext();
                    LogTag logTag = PurchaseApi.client;
                    PurchaseApi purchaseApi = (PurchaseApi) logTag.getValue();
                    Pair2<String, Object>[] pairs = new Pair2[2];
                    pairs[0] = new Pair2<String, Object>("groupId", (String) this.firstArg);
                    pairs[1] = new Pair2<String, Object>("appId", (String) this.secondArg);
                    purchaseApi.getClass();
                    java.util.HashMap<String, String> body = MapUtils.hashMapOf(pairs);
                    presenter.enqueueRequest(context, 18, body);
                    return;
                }
                DowngradeReason validationReason = DowngradeReason.CANNOT_VERIFY_NOW;
                presenter.dispatchPurchaseRecord(billingConfig, PurchaseStatus.INCONCLUSIVE, "", "", false, validationReason, false);
                // Kind 0 logs only when a failure object exists, sending its status as text; a
                // null failure still records INCONCLUSIVE.
                if (failure != null) {
                    LogTag logTag = AnalyticsLogger.scheduler;
                    AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                    Context context = presenter.getContext();
                    String status = String.valueOf(failure.status);
                    analyticsLogger.getClass();
                    AnalyticsLogger.logApiError(context, "purchase", status);
                }
                presenter.resolvePendingProfile(false);
                return;
            }
            case 1: {
                BillingConfig billingConfig = (BillingConfig) this.payload;
                AccountPurchasePresenter presenter = (AccountPurchasePresenter) this.owner;
                if (presenter.clearPendingOffer()) return;
                Object entitlementLock = ProEntitlementStore.LOCK;
                if (!ProEntitlementStore.isTokenCurrent(presenter.getContext(), billingConfig)) {
                    List list = AccountPurchasePresenter.PURCHASE_FIELD_KEYS;
                    presenter.resolvePendingProfile(false);
                    return;
                }
                // Same as kind 0, but enqueues request 23.
                if (AccountPurchasePresenter.isAuthFailure(failure)) {
                    Context context = presenter.getContext();
                    LogTag logTag = PurchaseApi.client;
                    PurchaseApi purchaseApi = (PurchaseApi) logTag.getValue();
                    Pair2<String, Object>[] pairs = new Pair2[2];
                    pairs[0] = new Pair2<String, Object>("groupId", (String) this.firstArg);
                    pairs[1] = new Pair2<String, Object>("appId", (String) this.secondArg);
                    purchaseApi.getClass();
                    java.util.HashMap<String, String> body = MapUtils.hashMapOf(pairs);
                    presenter.enqueueRequest(context, 23, body);
                    return;
                }
                DowngradeReason validationReason = DowngradeReason.CANNOT_VERIFY_NOW;
                presenter.dispatchPurchaseRecord(billingConfig, PurchaseStatus.INCONCLUSIVE, "", "", false, validationReason, false);
                LogTag logTag = AnalyticsLogger.scheduler;
                AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                Context context = presenter.getContext();
                Pair2<String, Object> pair1 = new Pair2<String, Object>("method_name", "purchase");
                Pair2<String, Object> pair2 = new Pair2<String, Object>("http_method", "GET");
                // Unlike kind 0, kind 1 always logs the api_error event, with a null error_code
                // when there is no failure object.
                Integer httpCode = failure != null ? Integer.valueOf(failure.status) : null;
                Map<String, Object> params = MapUtils.mapOf(pair1, pair2,
                        new Pair2<String, Object>("error_code", httpCode));
                analyticsLogger.getClass();
                AnalyticsLogger.logEvent(context, "api_error", params);
                // Ends in stopSync where kind 0 resolves the pending profile.
                presenter.stopSync();
                return;
            }
            default: {
                AppleSignInRequest request = (AppleSignInRequest) this.payload;
                // The sign-in branch shows the request error for every failure of a valid request.
                if (!AppleSignInHandler.isValidRequest(request)) return;
                AppleSignInHandler.showRequestError((Context) this.firstArg, request);
                return;
            }
        }
    }
}
