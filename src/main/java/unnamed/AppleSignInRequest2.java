/*
 * Starts an Apple sign-in exchange with the purchase backend. It is invoked with a token string
 * and a ProgressListener, builds a request for auth/apple/start on the backend base URL, sends the
 * token as a Bearer authorization header, and sends the app id and the stored code challenge as
 * parameters. The request is then enqueued, and the reply goes to a ResultRouter that wraps the
 * app data and the callback. Because of this, invoke returns UnitValue.INSTANCE at once without
 * waiting for the reply.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import kotlin.jvm.functions.Function2;

public final class AppleSignInRequest2 implements Function2 {
    public final Context context;
    public final String codeChallenge;

    public AppleSignInRequest2(Context appContext, String codeChallenge) {
        this.context = appContext;
        this.codeChallenge = codeChallenge;
    }

    @Override
    public final Object invoke(Object idToken, Object callback) {
        String token = (String) idToken;
        ProgressListener resultCallback = (ProgressListener) callback;
        // These getClass calls throw NullPointerException when an argument is null, before any
        // request is built.
        token.getClass();

        resultCallback.getClass();
        Object lock = AppDataAccess.lock;
        AppDataAccess appData = AppContainer.getAppData();
        Context appContext = context.getApplicationContext();
        appContext.getClass();

        String appId = TextFormatter2.getAppId(context);
        appData.getClass();

        LogTag logTag = PurchaseApi.client;
        PurchaseApi purchaseApi = (PurchaseApi) logTag.getValue();
        ResultRouter resultRouter = new ResultRouter(appData, resultCallback, 4);

        purchaseApi.getClass();
        PurchaseApi.getBaseUrl(appContext);

        RequestBuilder appleRequest = RequestFactory.create(PurchaseApi.getBaseUrl(appContext).concat("auth/apple/start"));
        appleRequest.path = "auth/apple/start";
        appleRequest.method = 3;
        appleRequest.timeouts = PurchaseApi.createTimeouts(8L, 12L, 12L);

        appleRequest.setAuthorization("Bearer ".concat(token));
        HashMap params = appleRequest.params;
        params.put("appId", appId);
        params.put("codeChallenge", codeChallenge);

        appleRequest.build().enqueue(resultRouter);
        return UnitValue.INSTANCE;
    }
}
