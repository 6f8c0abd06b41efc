package androidx.datastore.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for DataStore's native shared counter (a JNI library that increments an int in memory
 * shared between processes). Here each counter lives in this process only, keyed by its address;
 * a counter starts at 0.
 */
public final class NativeSharedCounter {
    private final ConcurrentHashMap<Long, Integer> counters = new ConcurrentHashMap<>();

    public int nativeGetCounterValue(long address) {
        return this.counters.getOrDefault(address, 0);
    }

    public int nativeIncrementAndGetCounterValue(long address) {
        return this.counters.merge(address, 1, Integer::sum);
    }
}
