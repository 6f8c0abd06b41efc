package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Preferences as a map of keys to values. An edit works on a copy; once the edit is over the copy
 * is frozen.
 */
public final class MutablePrefs {
    public final Map<Object, Object> map;
    public final Frozen frozen;

    public MutablePrefs(Map<Object, Object> map, boolean startFrozen) {
        this.map = map;
        this.frozen = new Frozen(startFrozen);
    }

    /** A read-only view in key order. */
    public Map<Object, Object> asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    /** Whether the preferences may still change. */
    public static final class Frozen {
        public final AtomicBoolean flag;

        public Frozen(boolean frozen) {
            this.flag = new AtomicBoolean(frozen);
        }
    }
}
