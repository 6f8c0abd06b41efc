/*
 * Glide fetch callbacks: onError reports a failure, onItemComplete delivers the fetched object.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface TransferCallback {
    void onError(Key api, Exception e, DataFetcher call, int i);

    void onItemComplete(Key api, Object responseObj, DataFetcher call, int runAttempt, Key response);
}
