/*
 * Glide model loader that turns a GlideUrl into load data fetched over HTTP. Equal URLs are
 * deduplicated through an LRU cache held in a Channel, so repeated requests share one GlideUrl
 * instance, and the fetch timeout comes from the request options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.util.LruCache;

import com.bumptech.glide.load.Option;

import java.util.ArrayDeque;

public final class HttpGlideUrlLoader implements ModelLoader {
    /**
     * Memory-only Glide option with a default of 2500, passed to HttpUrlFetcher as its timeout.
     */
    public static final Option b;
    /**
     * Holder whose value is cast to an LruCache of URL keys to GlideUrl instances.
     */
    public final Channel a;

    static {
        b = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    }

    public HttpGlideUrlLoader(final Channel holder) {
        super();
        this.a = holder;
    }

    @Override
    public final boolean handles(final Object model) {
        // Accepts every model; buildLoadData then casts the model to GlideUrl, so only GlideUrl
        // models should reach it.
        return true;
    }

    @Override
    public final LoadData buildLoadData(final Object model, final int width, final int height, final Options options) {
        GlideUrl url = (GlideUrl) model;
        final LruCache cache = (LruCache) this.a.value;
        // Reuse an equal URL instance already cached, otherwise cache this one.
        final CacheKey key = CacheKey.obtain(url);
        final Object cached = cache.get(key);
        final ArrayDeque pool = CacheKey.pool;
        // After the lookup the key is returned to the shared pool, under a lock because the pool
        // is static.
        synchronized (pool) {
            pool.offer(key);
        }
        final GlideUrl cachedUrl = (GlideUrl) cached;
        if (cachedUrl == null) {
            // A new key is obtained for the put because the one used for the lookup was already
            // handed back to the pool.
            cache.put(CacheKey.obtain(url), url);
        } else {
            url = cachedUrl;
        }
        // Read from the options, so a request that does not set it gets the 2500 default.
        final int timeout = (Integer) options.get(HttpGlideUrlLoader.b);
        return new LoadData(url, new HttpUrlFetcher(url, timeout));
    }
}
