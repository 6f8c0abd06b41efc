package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The flag values of a snapshot by name; the default instance has none.
 */
public final class SnapshotData {
    private static final SnapshotData DEFAULT_INSTANCE = new SnapshotData(Collections.emptyMap());
    public final Map flags;

    public SnapshotData(Map flags) {
        this.flags = flags;
    }

    public static SnapshotData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
