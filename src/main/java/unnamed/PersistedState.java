package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * What the measurement service keeps between runs: the last tracked path and when it was stored.
 */
public final class PersistedState {
    public final LongPreference storedTime = new LongPreference("last_path_time", ValueType.LONG, 0L);
    public final AtomicReference storedPath = new AtomicReference();
}
