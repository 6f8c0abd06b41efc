/*
 * Pairs a ConnectionSession with an LruCache of maximum size 5; with LruCache's default per-entry
 * size of 1, at most five entries are kept.
 */
package unnamed;

import android.util.LruCache;

public final class ProviderHolder {
    public final ConnectionSession provider;
    public final LruCache cache;

    public ProviderHolder(ConnectionSession serverProvider) {
        this.provider = serverProvider;
        this.cache = new LruCache(5);
    }
}
