package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The tags the application registers at start, kept in order for whoever reports them. */
public final class TagRegistry {
    public static final TagRegistry instance = new TagRegistry();

    private final ArrayList<String> tags = new ArrayList<>();

    /** Replaces the registered tags; null entries (tags never stored) are skipped. */
    public synchronized void register(String[] values) {
        tags.clear();
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                tags.add(value);
            }
        }
    }

    public synchronized List<String> tags() {
        return new ArrayList<>(tags);
    }
}
