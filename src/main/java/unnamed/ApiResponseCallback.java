package unnamed;

/**
 * Hands the outcome of an API request to the listener that handles it: a successful body as a 200
 * response, or the error. The kind names the request (10 progress, 11 and 12 purchase, 13 token
 * refresh, 14 user, 15 and 16 login, 17 password recovery, 18 and 19 registration); dataAccess is
 * the store the request read its token from.
 */
public final class ApiResponseCallback implements FetchCallback {
    public final int kind;
    public final AppDataAccess dataAccess;
    public final ProgressListener listener;

    public ApiResponseCallback(int kind, AppDataAccess dataAccess, ProgressListener listener) {
        this.kind = kind;
        this.dataAccess = dataAccess;
        this.listener = listener;
    }

    @Override
    public void onResponse(String body) {
        listener.onResult(200, body);
    }

    @Override
    public void onFailure(ServiceException error) {
        listener.onFailure(error);
    }
}
