package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The trace the process is recording into, if any. */
public final class TraceRegistry {
    public static final AtomicReference currentTrace = new AtomicReference();

    private TraceRegistry() {
    }
}
