package unnamed;

import java.util.ArrayDeque;

public final class PooledHolderRecycler extends EvictingCache {

    @Override
    public final void onEvicted(Object obj, Object obj2) {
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
