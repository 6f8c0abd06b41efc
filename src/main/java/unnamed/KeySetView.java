/*
 * Presents an AppArrayMap's keys as a Set without copying them: size, lookups, removals and clear
 * all go to the map, and iteration walks the map's entry set. The iterator helper takes a flag
 * choosing whether each entry gives its key or its value, so one walker can serve both kinds of
 * view.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * The live key set of an AppArrayMap: reads and removals go straight to the map.
 */
public final class KeySetView extends AbstractSet {
    public final AppArrayMap map;

    public KeySetView(AppArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return iterator(map, true);
    }

    /** Walks the map's entries giving each one's key, or its value (ValuesView); remove removes the entry. */
    static Iterator iterator(AppArrayMap map, final boolean keys) {
        final Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                Map.Entry entry = (Map.Entry) entries.next();
                return keys ? entry.getKey() : entry.getValue();
            }

            @Override
            public void remove() {
                // Removal goes through the entry iterator itself, so the walk stays in step with
                // the map it is removing from.
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        // Checked first so that the result tells whether the key was present, as Set.remove
        // requires.
        if (!map.containsKey(key)) {
            return false;
        }
        map.remove(key);
        return true;
    }

    @Override
    public boolean containsAll(Collection keys) {
        return map.containsAllKeys(keys);
    }

    @Override
    public boolean removeAll(Collection keys) {
        return map.removeAllKeys(keys);
    }

    @Override
    public void clear() {
        map.clear();
    }
}
