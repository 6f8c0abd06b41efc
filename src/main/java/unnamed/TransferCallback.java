package unnamed;

/**
 * Receives the result of each fetch: an error or a completed item.
 */
public interface TransferCallback {
    void onError(Key2 api, Exception e, FetchTask call, int i);

    void onItemComplete(Key2 api, Object responseObj, FetchTask call, int runAttempt, Key2 response);
}
