/*
 * Handles the public token request: a result passes its body to AppDataAccess.storeAuthToken, and
 * a failure becomes an api_error analytics event.
 */
package unnamed;

import android.content.Context;
import java.util.Map;

/** Stores the app's public token from a token response; a failure is logged. */
public final class PublicTokenCallback implements ProgressListener {
    public final Context context;
    public final AccountPurchasePresenter presenter;

    public PublicTokenCallback(Context context, AccountPurchasePresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public void onResult(int code, String body) {
        // The code is not checked, so the body of any result is stored.
        AppDataAccess.storeAuthToken(context, body, false);
    }

    @Override
    public void onFailure(ServiceException error) {
        // error_code is the error's status, or null when no error object came, and the event is
        // still logged.
        Map params = MapUtils.mapOf(new Pair2("method_name", "public_token"),
                new Pair2("error_code", error != null ? Integer.valueOf(error.status) : null));
        AnalyticsLogger.logEvent(context, "api_error", params);
    }
}
