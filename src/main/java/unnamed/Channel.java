package unnamed;

import java.util.concurrent.CountDownLatch;

import com.bumptech.glide.util.LruCache;

/**
 * Small task callbacks, by kind: 9 waits for a task's outcome, its latch released by success,
 * failure or cancellation alike.
 */
public final class Channel implements SuccessListener, FailureListener, CanceledListener {
    public final int kind;
    public final Object latch;
    public final Object value;

    public Channel(int kind) {
        this.kind = kind;
        this.latch = new CountDownLatch(1);
        this.value = null;
    }

    // A URL loader's cache of models (Glide's ModelCache, read by HttpGlideUrlLoader): value is its LruCache.
    public Channel(int kind, long cacheSize) {
        this.kind = kind;
        this.latch = null;
        this.value = new LruCache(cacheSize);
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) latch).countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) latch).countDown();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) latch).countDown();
    }
}
