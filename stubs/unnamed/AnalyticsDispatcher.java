package unnamed;

import android.os.Bundle;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Analytics' measurement queue (FirebaseAnalytics.a). It runs each queued task at once,
 * and the tasks record the events and user properties here, in memory; nothing is sent.
 */
public final class AnalyticsDispatcher {
    public final List<Map.Entry<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, String> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());

    public void enqueue(Runnable task) {
        task.run();
    }

    void record(String name, Bundle params) {
        events.add(new AbstractMap.SimpleImmutableEntry<>(name, new Bundle(params)));
    }
}
