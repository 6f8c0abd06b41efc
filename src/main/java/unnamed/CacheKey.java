package unnamed;

import java.util.ArrayDeque;

/**
 * The key a model is looked up under in a loader's cache of models. Lookup keys go back to pool
 * after use and are taken from it again, so a lookup makes no garbage.
 */
public final class CacheKey {
    public static final ArrayDeque pool = new ArrayDeque(0);

    private Object model;

    public static CacheKey obtain(Object model) {
        CacheKey key;
        synchronized (pool) {
            key = (CacheKey) pool.poll();
        }
        if (key == null) {
            key = new CacheKey();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && this.model.equals(((CacheKey) other).model);
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }
}
