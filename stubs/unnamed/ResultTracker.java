package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for Play services' tracker of a connection's pending results (value: whether the call may be retried). */
public final class ResultTracker {
    public final Map<Object, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
}
