/*
 * Handles a failed user-update request for the account presenter. An auth failure re-queues the
 * update with the same user fields through the presenter as request type 12. Any other failure
 * logs an "api_error" analytics event with the response status and passes the error to the
 * presenter. onResult does nothing, so only failures lead to any work.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class UpdateUserCallback implements ProgressListener {
    public final AccountPurchasePresenter owner;
    public final String email;
    public final String name;
    public final String username;
    public final String language;
    public final String newsletter;
    public final String settingsData;

    public UpdateUserCallback(AccountPurchasePresenter owner, String email, String name, String username, String unused, String language,
                              String newsletter, String settingsData) {
        this.owner = owner;
        this.email = email;
        this.name = name;
        this.username = username;
        this.language = language;
        this.newsletter = newsletter;
        this.settingsData = settingsData;
    }

    @Override
    public void onFailure(final ServiceException response) {
        if(AccountPurchasePresenter.isAuthFailure(response)) {
            AccountPurchasePresenter presenter = this.owner;
            Context context = presenter.getContext();
            LogTag client = PurchaseApi.client;
            PurchaseApi reader = (PurchaseApi) client.getValue();
            reader.getClass();
            // The re-queued request carries the field values captured when this callback was
            // constructed, so it does not see any edits made since then.
            presenter.enqueueRequest(context, 12, MapUtils.hashMapOf(new Pair2[]{new Pair2("email", this.email), new Pair2("name", this.name), new Pair2("username", this.username), new Pair2("oneSignalId", ""), new Pair2("language", this.language), new Pair2("newsletter", this.newsletter), new Pair2("settingsData", this.settingsData)}));
        } else {
            LogTag provider = AnalyticsLogger.provider;
            AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
            Context context = this.owner.getContext();
            // error_code is null when the response itself is null, so the event is still logged
            // without a status.
            Pair2[] pairs = new Pair2[]{new Pair2("method_name", "user"), new Pair2("http_method", "POST"), new Pair2("error_code", response != null?Integer.valueOf(response.status):null)};
            Map params = MapUtils.mapOf(pairs);
            logger.getClass();
            AnalyticsLogger.logEvent(context, "api_error", params);
            // handleSyncError receives the response as it is, including when it is null.
            this.owner.handleSyncError(response);
        }
    }

    @Override
    public void onResult(int code, String message) {
    }
}
