/*
 * Adapts a fetch callback to a ProgressListener: requestType picks a numeric code, and both
 * callbacks forward to the same listener. Failures are logged through AppDataAccess with that code
 * and then passed on. Responses are first checked by AppDataAccess.checkJsonResponse, which can
 * turn a delivered body into an error. The codes are 0→27, 1→1, 2→16, 3→14, and any other
 * requestType→26.
 */
package unnamed;

public final class ResultRouter implements FetchCallback {

    public final AppDataAccess dataAccess;

    public final ProgressListener listener;

    /**
     * Chooses the code used both for logging failures and for reporting successes; it never
     * changes after construction.
     */
    public final int requestType;

    public ResultRouter(AppDataAccess dataAccess, ProgressListener listener, int requestType) {
        this.requestType = requestType;
        this.dataAccess = dataAccess;
        this.listener = listener;
    }

    /**
     * Every failure is logged before the listener hears of it, and the listener receives the
     * original error object; for example, requestType 3 logs with code 14 and then calls onError.
     */
    @Override
    public final void onFailure(ServiceException error) {
        switch (this.requestType) {
            case 0:
                this.dataAccess.logFailure(error, 27);
                new String();
                this.listener.onError(error);
                return;
            case 1:
                this.dataAccess.logFailure(error, 1);
                new String();
                this.listener.onError(error);
                return;
            case 2:
                this.dataAccess.logFailure(error, 16);
                new String();
                this.listener.onError(error);
                return;
            case 3:
                this.dataAccess.logFailure(error, 14);
                new String();
                this.listener.onError(error);
                return;
            // Any requestType outside 0 to 3 uses code 26.
            default:
                this.dataAccess.logFailure(error, 26);
                new String();
                this.listener.onError(error);
                return;
        }
    }

    /**
     * A body reaches onResponse only when checkJsonResponse returns null; otherwise the error it
     * builds goes to onError without being logged here, unlike in onFailure. For requestType 2, a
     * valid body arrives as onResponse(16, body).
     */
    @Override
    public final void onResponse(String str) {
        switch (this.requestType) {
            case 0: {
                ServiceException error = AppDataAccess.checkJsonResponse(str);
                if (error != null) {
                    new String();
                    this.listener.onError(error);
                } else {
                    new String();
                    this.listener.onResponse(27, str);
                }
                return;
            }
            case 1: {
                ServiceException error = AppDataAccess.checkJsonResponse(str);
                if (error != null) {
                    new String();
                    this.listener.onError(error);
                } else {
                    new String();
                    this.listener.onResponse(1, str);
                }
                return;
            }
            case 2: {
                ServiceException error = AppDataAccess.checkJsonResponse(str);
                if (error != null) {
                    new String();
                    this.listener.onError(error);
                } else {
                    new String();
                    this.listener.onResponse(16, str);
                }
                return;
            }
            case 3: {
                ServiceException error = AppDataAccess.checkJsonResponse(str);
                if (error != null) {
                    new String();
                    this.listener.onError(error);
                } else {
                    new String();
                    this.listener.onResponse(14, str);
                }
                return;
            }
            default: {
                ServiceException error = AppDataAccess.checkJsonResponse(str);
                if (error != null) {
                    new String();
                    this.listener.onError(error);
                } else {
                    new String();
                    this.listener.onResponse(26, str);
                }
                return;
            }
        }
    }
}
