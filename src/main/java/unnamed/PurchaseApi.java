/*
 * Sends a purchase request to the app's API, with timeout settings built here. requestPurchase
 * resolves the base URL through getBaseUrl and appends the purchase path. It then attaches a
 * bearer token and two body parameters, applies defaultTimeouts and hands the built request to the
 * response callback.
 */
package unnamed;

import android.content.Context;

public final class PurchaseApi extends ParcelWriter {
    public static final LogTag client = new LogTag(new FactoryConfig(4));

    // Timeouts are given in seconds.
    public static d62 createTimeouts(long connectSeconds, long readSeconds, long writeSeconds) {
        // The three values go, in order, into fields v, w and x, each passed through gd3.b, and a
        // new d62 is built from the result.
        c62 a = new d62().a();
        a.v = gd3.b(connectSeconds);
        a.w = gd3.b(readSeconds);
        a.x = gd3.b(writeSeconds);
        return new d62(a);
    }

    public static d62 defaultTimeouts(PurchaseApi purchaseApi) {
        purchaseApi.getClass();
        purchaseApi.getClass();
        purchaseApi.getClass();
        purchaseApi.getClass();
        // Purchase calls use 10 seconds to connect and 15 each to read and write.
        return createTimeouts(10, 15, 15);
    }

    public static String getBaseUrl(Context context) {
        // A run on this machine points the app at its own server (stubs/ApiServer) with -Dapi.base.url.
        String configured = System.getProperty("api.base.url");
        // A non-empty system property always wins over the stored settings.
        if (configured != null && !configured.isEmpty()) {
            return configured;
        }
        Object preferences = AppDataAccess.INSTANCE;
        AppContainer.getInstance().getClass();
        // The staging URL is used only when staging is enabled and production is not forced;
        // otherwise the production URL is returned.
        if (AppDataAccess.isStagingEnabled(context)) {
            AppContainer.getInstance().getClass();
            if (!AppDataAccess.isProductionForced(context)) {
                return "https://pre.app.example/api/";
            }
        }
        return "https://app.example/api/";
    }

    public final void requestPurchase(Context context, String groupId, String appId, String token, RequestCallback responseHandler) {
        getBaseUrl(context);
        RequestBuilder request = ParcelWriter.createRequest(getBaseUrl(context).concat("purchase"));
        request.tag = "purchase";
        request.priority = 3;
        request.httpClient = defaultTimeouts(this);
        // The token goes in the Authorization header as a bearer value, while groupId and appId go
        // in the request body.
        request.setAuthorization("Bearer ".concat(token));
        request.addBodyParameter("groupId", groupId);
        request.addBodyParameter("appId", appId);
        request.build().execute(responseHandler);
    }
}
