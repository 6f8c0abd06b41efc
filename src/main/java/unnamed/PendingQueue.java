package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A set of values from providers, made on first use: until then the providers wait in waiting;
 * once delivered is made, a provider added later has its value put there at once.
 */
public final class PendingQueue {
    public final Set waiting = ConcurrentHashMap.newKeySet();
    public volatile Set delivered;
}
