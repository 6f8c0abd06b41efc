package unnamed;

import androidx.datastore.core.NativeSharedCounter;

/**
 * A version counter shared by the processes that use one DataStore file, at address a; b does the
 * reads and increments.
 */
public final class ut2 {
    public static final NativeSharedCounter b = new NativeSharedCounter();
    public final long a;

    public ut2(long a) {
        this.a = a;
    }
}
