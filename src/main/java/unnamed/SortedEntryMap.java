package unnamed;

import java.util.Map;

/** A map keeping its smallest entries in a sorted list, which refuses changes once it is frozen. */
public interface SortedEntryMap extends Map {
    void checkMutable();

    Object putEntry(Comparable key, Object value);
}
