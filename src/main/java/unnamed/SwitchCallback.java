/*
 * Routes the results and failures of a request to one of three handlers, chosen by kind. For kinds
 * 0 and 1, an auth failure re-enqueues a request with code 20 or 13. Any other failure for those
 * kinds logs an api_error analytics event, with the method name and the error status, before
 * handing back to the presenter. A result for kind 0 clears a per-user preference and reports
 * ready. A result for kind 1 stores profile data when the message has an email and then passes the
 * message on. Other kinds resume a continuation with the message or with a failure.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * kind picks the target type. 0 and 1 expect a AccountPurchasePresenter; any other value expects a
 * ResultContinuation.
 */
public final class SwitchCallback implements ProgressListener {
   public final int kind;
   public final Object target;

   public SwitchCallback(int type, Object target) {
      this.kind = type;
      this.target = target;
   }

   @Override
   public final void onFailure(ServiceException error) {
      // Stays null, so the error_code entry is null when no error object arrives.
      Integer missingCode = null;
      Object target = this.target;

      switch (this.kind) {
         case 0: {
            AccountPurchasePresenter fragment = (AccountPurchasePresenter) target;
            if (AccountPurchasePresenter.isAuthFailure(error)) {
               // Auth failures skip the analytics event and retry through the presenter with
               // request code 20.
               fragment.enqueueRequest(fragment.getContext(), 20, null);
            } else {
               LogTag helpersHolder = AnalyticsLogger.scheduler;
               AnalyticsLogger helpers = StudyHelpers.getAnalyticsLogger();
               Context context = fragment.getContext();
               Pair2 methodPair = new Pair2("method_name", "delete_account");
               Integer errorCode = error != null ? Integer.valueOf(error.status) : missingCode;
               Map map = MapUtils.mapOf(methodPair, new Pair2("error_code", errorCode));
               helpers.getClass();
               AnalyticsLogger.logEvent(context, "api_error", map);
               // The presenter is told of the failure only after the event is logged.
               fragment.onProgressRequestFailed(error);
            }
            return;
         }
         case 1: {
            AccountPurchasePresenter fragment = (AccountPurchasePresenter) target;
            if (AccountPurchasePresenter.isAuthFailure(error)) {
               fragment.enqueueRequest(fragment.getContext(), 13, null);
            } else {
               LogTag helpersHolder = AnalyticsLogger.scheduler;
               AnalyticsLogger helpers = StudyHelpers.getAnalyticsLogger();
               Context context = fragment.getContext();
               // Follows the same flow as kind 0, but the event is tagged as a GET of user, and
               // the fallback is onSetup rather than onProgressRequestFailed.
               Pair2 methodPair = new Pair2("method_name", "user");
               Pair2 httpPair = new Pair2("http_method", "GET");
               Integer errorCode = error != null ? Integer.valueOf(error.status) : missingCode;
               Map map = MapUtils.mapOf(methodPair, httpPair, new Pair2("error_code", errorCode));
               helpers.getClass();
               AnalyticsLogger.logEvent(context, "api_error", map);
               fragment.onSetup();
            }
            return;
         }
         default: {
            ResultContinuation continuation = (ResultContinuation) target;
            // The error object is not passed on; the continuation gets a fixed-message Exception
            // wrapped in a FailureResult.
            Exception e = new Exception("Error fetching progress lite");
            continuation.resumeWith(new FailureResult(e));
            return;
         }
      }
   }

   @Override
   public final void onResult(int errorCode, String message) {
      Object target = this.target;

      switch (this.kind) {
         case 0: {
            Object lock = AppDataAccess.lock;
            AppDataAccess dataAccess = AppContainer.getDataAccess();
            AccountPurchasePresenter fragment = (AccountPurchasePresenter) target;
            Context context = fragment.getContext();
            dataAccess.getClass();
            // The preference key is per user, built by appending this hash to the prefix. When the
            // hash is null, nothing is removed, but onReady still runs.
            String value = AppDataAccess.computeUserHash(context);
            if (value != null) {
               AppUtils4.getPreferenceModule().getClass();
               String key = "KEY_MULTI_DEVICE_OFFLINE_SYNC_WARNING_V1_".concat(value);
               new Preferences(context, "MODULE_PREFERENCES").remove(key);
            }

            fragment.onReady();
            return;
         }
         case 1: {
            AccountPurchasePresenter fragment = (AccountPurchasePresenter) target;
            // A null message counts as a failed user fetch. It logs api_error without an error
            // code and falls back to onSetup.
            if (message != null) {
               // Profile data is stored only when hasEmail accepts the message, but onHook
               // receives every non-null message.
               if (AccountPurchasePresenter.hasEmail(message)) {
                  Object lock = AppDataAccess.lock;
                  AppDataAccess dataAccess = AppContainer.getDataAccess();
                  Context context = fragment.getContext();
                  dataAccess.getClass();
                  AppDataAccess.storeUserProfileData(context, message);
               }

               fragment.onHook(message);
            } else {
               LogTag helpersHolder = AnalyticsLogger.scheduler;
               AnalyticsLogger helpers = StudyHelpers.getAnalyticsLogger();
               Context context = fragment.getContext();
               Map map = MapUtils.mapOf(new Pair2("method_name", "user"), new Pair2("http_method", "GET"));
               helpers.getClass();
               AnalyticsLogger.logEvent(context, "api_error", map);
               fragment.onSetup();
            }
            return;
         }
         default:
            ((ResultContinuation) target).resumeWith(message);
            return;
      }
   }
}
