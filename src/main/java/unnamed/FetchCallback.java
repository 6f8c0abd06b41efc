package unnamed;

/** Receives the body of a successful API response, or the error of a failed request. */
public interface FetchCallback {
    void onResponse(String body);

    void onFailure(ServiceException error);
}
