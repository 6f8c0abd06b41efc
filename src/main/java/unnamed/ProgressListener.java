package unnamed;

/**
 * Receives the outcome of an API request: the HTTP status and body of a response, or the error
 * that kept the request from getting one.
 */
public interface ProgressListener {
    void onResult(int code, String body);

    /** A listener that only reads status codes gets the error's status and message as a response. */
    default void onFailure(ServiceException error) {
        onResult(error.status, error.getMessage() != null ? error.getMessage() : "");
    }

    /** onFailure under the name the request routers call. */
    default void onError(ServiceException error) {
        onFailure(error);
    }

    /** onResult under the name the request routers call. */
    default void onResponse(int code, String body) {
        onResult(code, body);
    }
}
