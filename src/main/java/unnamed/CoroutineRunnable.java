package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A database's tracker of table changes: its registered observers (PendingEntry) by key, which
 * lock guards.
 */
public final class CoroutineRunnable {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map entries = new LinkedHashMap();
}
