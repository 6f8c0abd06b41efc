package unnamed;

import android.content.Context;

/**
 * Handles the answer to a refresh of the user token. A new token is stored and the requests queued
 * behind the refresh run again; a refused one ends the session, any other failure fails them.
 * An answer to an older refresh than the presenter's latest is ignored.
 */
public final class TokenRefreshCallback implements ProgressListener {
    public final AccountPurchasePresenter presenter;
    public final Context context;
    public final long requestId;
    public final String userId;
    public final String token;
    public final String basicAuth;
    public final int reason;

    public TokenRefreshCallback(AccountPurchasePresenter presenter, Context context, long requestId, String userId,
                                String token, String basicAuth, int reason) {
        this.presenter = presenter;
        this.context = context;
        this.requestId = requestId;
        this.userId = userId;
        this.token = token;
        this.basicAuth = basicAuth;
        this.reason = reason;
    }

    @Override
    public void onResult(int code, String body) {
        if (presenter.getRefreshRequestId() != requestId) {
            return;
        }
        presenter.setRefreshInProgress(false);
        try {
            AppDataAccess.storeAuthToken(context, body, true);
        } catch (RuntimeException e) {
            ServiceException error = new ServiceException(e);
            presenter.reportRefreshError(context, (int) requestId, error, token, "invalid_response");
            presenter.dispatchPending(error, reason);
            presenter.getPendingRequests().clear();
            return;
        }
        AccountPurchasePresenter.clearRefreshFailureCounters(context);
        presenter.dispatchPending(null, reason);
        presenter.getPendingRequests().clear();
    }

    @Override
    public void onFailure(ServiceException error) {
        if (presenter.getRefreshRequestId() != requestId) {
            return;
        }
        presenter.setRefreshInProgress(false);
        boolean refused = error != null && (error.status == 400 || error.status == 401);
        presenter.reportRefreshError(context, (int) requestId, error, token, refused ? "refused" : "transient");
        if (refused) {
            presenter.onRefreshTokenExpired();
            return;
        }
        presenter.dispatchPending(error, reason);
        presenter.getPendingRequests().clear();
    }
}
