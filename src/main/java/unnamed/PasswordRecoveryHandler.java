/*
 * Reports a password recovery answer to the presenter: any result goes on as a login success, and
 * a failure is logged as an api_error event before the presenter's token error handling gets it.
 */
package unnamed;

import java.util.Map;

/** Handles the answer to a password recovery request for an e-mail address. */
public final class PasswordRecoveryHandler implements ProgressListener {
    public final AccountPurchasePresenter presenter;
    public final String email;
    public final int kind;

    public PasswordRecoveryHandler(AccountPurchasePresenter presenter, String email, int kind) {
        this.presenter = presenter;
        this.email = email;
        this.kind = kind;
    }

    @Override
    public void onResult(int code, String body) {
        presenter.onLoginSuccess();
    }

    @Override
    public void onFailure(ServiceException error) {
        // With no error object, error_code is logged as null.
        Map params = MapUtils.mapOf(new Pair2("method_name", "password_recovery"),
                new Pair2("error_code", error != null ? Integer.valueOf(error.status) : null));
        AnalyticsLogger.logEvent(presenter.getContext(), "api_error", params);
        presenter.handleTokenError(error);
    }
}
