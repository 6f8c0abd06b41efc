package unnamed;

import android.content.Context;
import java.util.Map;

/** Handles the answer to an e-mail login: the token response signs the user in, an error is shown. */
public final class EmailLoginHandler implements ProgressListener {
    public final AccountPurchasePresenter presenter;
    public final Context context;

    public EmailLoginHandler(AccountPurchasePresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onResult(int code, String body) {
        // A new login starts without the refresh failures of the previous account.
        presenter.cache.clear();
        AccountPurchasePresenter.clearRefreshFailureCounters(context);
        AppDataAccess.clearUnauthorizedRefreshFailures(context);
        presenter.onTeardown(body);
    }

    @Override
    public void onFailure(ServiceException error) {
        Map params = MapUtils.mapOf(new Pair2("method_name", "login"), new Pair2("method", "email"),
                new Pair2("error_code", error != null ? Integer.valueOf(error.status) : null));
        AnalyticsLogger.logEvent(presenter.getContext(), "api_error", params);
        presenter.handleTokenError(error);
    }
}
