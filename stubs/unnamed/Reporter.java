package unnamed;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Crashlytics' controller of one app run: one open session, its custom keys, and the
 * events persisted for it (kept in memory by the session coordinator; nothing is written or sent).
 */
public final class Reporter {
    private final String sessionId = UUID.randomUUID().toString().replace("-", "");
    public final Map<String, Object> keys = new ConcurrentHashMap<>();
    public final UncaughtExceptionTracker uncaughtHandler = new UncaughtExceptionTracker();
    public final SessionCoordinator sessionCoordinator = new SessionCoordinator();

    public String currentSessionId() {
        return sessionId;
    }

    public void put(String key, Object value) {
        keys.put(key, value);
    }
}
