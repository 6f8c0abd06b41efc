/*
 * Callback for a progress POST that keeps the values that were sent. onResult drops replies when
 * isAccountActive rejects ownerToken. When the body is null or its parsed progressData is empty,
 * it logs an api_error and resets the presenter's pending token. Otherwise it enqueues a task
 * holding the parsed payload under the pending token. onFailure re-sends the same fields for
 * authentication failures, and otherwise logs api_error with the status and resets the pending
 * token.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ProgressSaveRequest implements ProgressListener {
    public final AccountPurchasePresenter session;
    public final String ownerToken;
    public final String appId;
    public final String progressData;
    public final float progress;
    public final int points;
    public final int level;
    public final long playedTime;
    public final int dataVersion;
    public final String deviceId;
    public final String platform;

    public ProgressSaveRequest(AccountPurchasePresenter session, String ownerToken, String appId, String progressData, float progress, int points, int level, long playedTime, int dataVersion, String deviceId, String platform) {
        this.session = session;
        this.ownerToken = ownerToken;
        this.appId = appId;
        this.progressData = progressData;
        this.progress = progress;
        this.points = points;
        this.level = level;
        this.playedTime = playedTime;
        this.dataVersion = dataVersion;
        this.deviceId = deviceId;
        this.platform = platform;
    }

    @Override
    public final void onResult(int statusCode, String responseBody) {
        // An inactive owner token ends handling without logging or resetting anything.
        if (!this.session.isAccountActive(this.ownerToken)) {
            return;
        }
        AccountPurchasePresenter accountPurchasePresenter = this.session;
        // A null body is logged with method and HTTP method tags, and the pending token is then
        // reset with no exception.
        if (responseBody == null) {
            LogTag tag = AnalyticsLogger.scheduler;
            AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
            Context context = accountPurchasePresenter.getContext();
            Map map = MapUtils.mapOf(new Pair2("method_name", "progress"), new Pair2("http_method", "POST"));
            logger.getClass();
            AnalyticsLogger.logEvent(context, "api_error", map);
            accountPurchasePresenter.resetPendingToken(null);
            return;
        }
        LogTag parserTag = ParserFile.instance;
        FontTypefaceFactory.getSharedParserFile().getClass();
        // An empty progressData is treated the same as a missing body.
        if (ParserFile.parseCloudPayload(responseBody).progressData.length() <= 0) {
            LogTag tag = AnalyticsLogger.scheduler;
            AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
            Context context = accountPurchasePresenter.getContext();
            Map map = MapUtils.mapOf(new Pair2("method_name", "progress"), new Pair2("http_method", "POST"));
            logger.getClass();
            AnalyticsLogger.logEvent(context, "api_error", map);
            accountPurchasePresenter.resetPendingToken(null);
            return;
        }
        String pendingToken = accountPurchasePresenter.pendingToken;
        // With no pending token there is nothing to hand the payload to, so handling stops
        // silently.
        if (pendingToken == null) {
            return;
        }
        FontTypefaceFactory.getSharedParserFile().getClass();
        CloudPayload payload = ParserFile.parseCloudPayload(responseBody);
        Object lock = AppDataAccess.lock;
        // When tryEnqueue refuses the task, handling stops without clearing the pending token or
        // reporting.
        if (!AppContainer.getInstance().tryEnqueue(accountPurchasePresenter.getContext(), pendingToken, new MultiTask(13, accountPurchasePresenter, payload))) {
            return;
        }
        // The token is cleared only if it still equals the one captured above, so a token set in
        // the meantime survives.
        if (AppUtils5.equalsNullable(accountPurchasePresenter.pendingToken, pendingToken)) {
            accountPurchasePresenter.pendingToken = null;
        }
        accountPurchasePresenter.activity.getClass();
        JSONObject json = new JSONObject();
        try {
            json.getInt("id");
        }
        catch (Exception exception) {}
        try {
            json.getInt("tempId");
        }
        catch (Exception exception) {}
        TtsHolder.validateKey("datetime_c", json);
        TtsHolder.validateKey("datetime_u", json);
        TtsHolder.validateKey("name", json);
        try {
            json.getInt("user");
        }
        catch (Exception exception) {}
        TtsHolder.validateKey("appId", json);
        try {
            json.getDouble("progress");
        }
        catch (Exception exception) {}
        try {
            json.getInt("points");
        }
        catch (Exception exception) {}
        try {
            json.getInt("level");
        }
        catch (Exception exception) {}
        TtsHolder.validateKey("setProgressDataLastChange", json);
        try {
            json.getInt("playedTime");
        }
        catch (Exception exception) {}
        try {
            json.getInt("dataVersion");
        }
        catch (Exception exception) {}
        TtsHolder.validateKey("deviceId", json);
        TtsHolder.validateKey("platform", json);
        payload.appId.getClass();
        payload.progressData.getClass();
        payload.timestamp.getClass();
        BaseDictionaryActivity activity = accountPurchasePresenter.activity;
        activity.getClass();
        // Runs last and only on the enqueue path, reporting through the presenter's activity.
        WarningReporter.reportFirstUse(activity, 3);
    }

    /**
     * Like onResult, this first checks that ownerToken is still active, then splits on
     * isAuthFailure.
     */
    @Override
    public final void onFailure(ServiceException serviceException) {
        AccountPurchasePresenter accountPurchasePresenter = this.session;
        String ownerToken = this.ownerToken;
        if (!accountPurchasePresenter.isAccountActive(ownerToken)) {
            return;
        }
        // Authentication failures rebuild the request from all nine stored fields plus
        // progressExportOwnerToken and enqueue it with code 14. No error is logged and the pending
        // token is not reset on this path.
        if (AccountPurchasePresenter.isAuthFailure(serviceException)) {
            LogTag client = PurchaseApi.client;
            client.getValue();
            Pair2[] pairs = new Pair2[9];
            pairs[0] = new Pair2("appId", this.appId);
            pairs[1] = new Pair2("progressData", this.progressData);
            pairs[2] = new Pair2("progress", Float.valueOf(this.progress));
            pairs[3] = new Pair2("points", Integer.valueOf(this.points));
            pairs[4] = new Pair2("level", Integer.valueOf(this.level));
            pairs[5] = new Pair2("playedTime", Long.valueOf(this.playedTime));
            pairs[6] = new Pair2("dataVersion", Integer.valueOf(this.dataVersion));
            pairs[7] = new Pair2("deviceId", this.deviceId);
            pairs[8] = new Pair2("platform", this.platform);
            HashMap map = MapUtils.hashMapOf(pairs);
            map.put("progressExportOwnerToken", ownerToken);
            accountPurchasePresenter.enqueueRequest(accountPurchasePresenter.getContext(), 14, map);
            return;
        }
        LogTag tag = AnalyticsLogger.scheduler;
        AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
        Context context = accountPurchasePresenter.getContext();
        Pair2 methodName = new Pair2("method_name", "progress");
        Pair2 httpMethod = new Pair2("http_method", "POST");
        // error_code is null when no exception was supplied; otherwise it carries the exception's
        // status.
        Integer errorCode = serviceException != null ? Integer.valueOf(serviceException.status) : null;
        Map map = MapUtils.mapOf(methodName, httpMethod, new Pair2("error_code", errorCode));
        logger.getClass();
        AnalyticsLogger.logEvent(context, "api_error", map);
        accountPurchasePresenter.resetPendingToken(serviceException);
    }
}
