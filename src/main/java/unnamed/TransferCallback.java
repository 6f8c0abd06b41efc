package unnamed;

import com.bumptech.glide.load.Key;

/**
 * Receives the result of each fetch: an error or a completed item.
 */
public interface TransferCallback {
    void onError(Key api, Exception e, FetchTask call, int i);

    void onItemComplete(Key api, Object responseObj, FetchTask call, int runAttempt, Key response);
}
