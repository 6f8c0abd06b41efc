package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Play services' flag store: the values the server set for flags, by flag name, as
 * text. Nothing is fetched, so a flag keeps its default unless a value is put here.
 */
public final class FlagStore {
    public final Map<String, String> values = new ConcurrentHashMap<>();
}
