package unnamed;

/**
 * Hands the outcome of an API request to the listener that handles it: the status and body of a
 * successful response; an error status, or a request that got no response, as the error. The kind
 * names the request (7 password change,
 * 10 progress, 11 and 12 purchase, 13 token refresh, 14 user, 15 and 16 login, 17 password recovery
 * or purchase post, 18 and 19 registration, 20 purchase); dataAccess is the store the request read
 * its token from.
 */
public final class ApiResponseCallback implements ProgressListener {
    public final int kind;
    public final AppDataAccess dataAccess;
    public final ProgressListener listener;

    public ApiResponseCallback(int kind, AppDataAccess dataAccess, ProgressListener listener) {
        this.kind = kind;
        this.dataAccess = dataAccess;
        this.listener = listener;
    }

    @Override
    public void onResult(int code, String body) {
        if (code >= 200 && code < 300) {
            listener.onResult(code, body);
            return;
        }
        ServiceException error = new ServiceException("HTTP " + code);
        error.status = code;
        error.description = body;
        error.title = body;
        listener.onFailure(error);
    }

    @Override
    public void onFailure(ServiceException error) {
        listener.onFailure(error);
    }
}
