/*
 * Glide LruCache that returns each evicted PooledHolder key to the shared PooledHolder.POOL,
 * offering it while holding that deque's lock.
 */
package unnamed;

import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;

public final class PooledHolderRecycler extends LruCache {

    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        PooledHolder pooledHolder = (PooledHolder) obj;
        pooledHolder.getClass();
        ArrayDeque arrayDeque = PooledHolder.POOL;
        synchronized (arrayDeque) {
            arrayDeque.offer(pooledHolder);
        }
    }

    public PooledHolderRecycler(long size) {
        super(size);
    }
}
