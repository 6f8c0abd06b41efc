package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Coordinates the processes that share one DataStore file; i is its version counter, created on
 * first use with an address of its own.
 */
public final class n22 {
    private static final AtomicLong NEXT_ADDRESS = new AtomicLong(1L);
    public final File file;
    public final Lazy i = LazyKt.lazy(() -> new ut2(NEXT_ADDRESS.getAndIncrement()));

    public n22(File file) {
        this.file = file;
    }
}
