package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The login screen's answer to the request for the account's progress records (kind 1): the
 * records are kept where the profile and the sync read them (KEY_PROGRESS_DATA), then the login
 * response is verified and stored; no answer (a failed request) is a token error.
 */
public final class PresenterCallback implements Function1<String, Unit> {
    public final LoginPresenter presenter;
    public final String loginResponse;
    public final int kind;

    public PresenterCallback(LoginPresenter presenter, String loginResponse, int kind) {
        this.presenter = presenter;
        this.loginResponse = loginResponse;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String body) {
        if (body == null) {
            presenter.handleTokenError(null);
            return Unit.INSTANCE;
        }
        Context context = presenter.getContext();
        new ModulePreferences(context, "MODULE_PREFERENCES").putString("KEY_PROGRESS_DATA", body);
        presenter.onVerify(loginResponse);
        return Unit.INSTANCE;
    }
}
