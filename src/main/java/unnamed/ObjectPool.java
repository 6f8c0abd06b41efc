package unnamed;

/**
 * A pool of up to maxPoolSize reusable objects, shared through sharedPool.
 */
public final class ObjectPool {
    public static ObjectPool sharedPool;
    public final Object[] pool;

    public ObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }
}
