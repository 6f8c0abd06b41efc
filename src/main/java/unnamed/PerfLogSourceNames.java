/*
 * Supplies a read-only table from numeric log source ids to their names, labelled by getLabel with
 * a fixed string. The map is filled once during class initialization and then wrapped as
 * unmodifiable, so later put calls throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PerfLogSourceNames extends AppUtils {
    public static final Map logSourceNames;
    public static PerfLogSourceNames instance;

    @Override
    public final String getLabel() {
        return "com.google.firebase.perf.LogSourceName";
    }

    static {
        AbstractMap map = new HashMap();
        map.put(461L, "FIREPERF_AUTOPUSH");
        map.put(462L, "FIREPERF");
        map.put(675L, "FIREPERF_INTERNAL_LOW");
        map.put(676L, "FIREPERF_INTERNAL_HIGH");
        Map unmodifiableMap = Collections.unmodifiableMap(map);
        logSourceNames = unmodifiableMap;
    }

    public PerfLogSourceNames() {
        super(0);
    }
}
