/*
 * Small object pool: obtain polls a recycled holder from the static POOL under the deque's lock,
 * or creates one, then stores the given value. equals and hashCode follow the held value, so
 * holders of equal values match as map keys.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledHolder {

    public static final ArrayDeque POOL = new ArrayDeque(0);
    public Object value;

    public static PooledHolder obtain(Object route) {
        ArrayDeque arrayDeque = POOL;

        Object obj;
        // ArrayDeque is not thread-safe, so the poll runs under the deque's own monitor.
        synchronized (arrayDeque) {
            obj = arrayDeque.poll();
        }
        PooledHolder holder = (PooledHolder) obj;
        if (holder == null) {
            holder = new PooledHolder();
        }
        holder.value = route;
        return holder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PooledHolder) {
            PooledHolder other = (PooledHolder) obj;
            Object current = value;
            // A holder with a null value throws NullPointerException here and in hashCode.
            if (current.equals(other.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
