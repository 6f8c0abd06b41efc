/*
 * Map backed by ArrayMapBase's arrays that adds lazily built entry, key and value views plus bulk
 * key operations. Each view is created on its first request and stored in a public cache field.
 * Later calls return that same cached object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AppArrayMap extends ArrayMapBase implements Map {

    public ViewCollection entrySetCache;
    public KeySetView keySetCache;
    public ValuesView valuesCache;

    public AppArrayMap() {
    }

    @Override
    public final Set entrySet() {
        ViewCollection viewCollection = this.entrySetCache;
        if (viewCollection == null) {
            viewCollection = new ViewCollection(0, this);
            this.entrySetCache = viewCollection;
        }
        return viewCollection;
    }

    @Override
    public final Set keySet() {
        KeySetView keySetView = this.keySetCache;
        if (keySetView == null) {
            keySetView = new KeySetView(this);
            this.keySetCache = keySetView;
        }
        return keySetView;
    }

    public AppArrayMap(int i) {
        super(i);
    }

    /**
     * Stops at the first key absent from the map, so an empty collection yields true.
     */
    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    // Returns whether any of the given keys was removed.
    public final boolean removeAllKeys(Collection collection) {
        // Absent or repeated keys leave size unchanged. For example, size 4 with keys {a, missing}
        // ends at 3 and returns true.
        int i = this.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        return i != this.size;
    }

    public final void putAll(Map map) {
        int size = this.size;
        // Reserves room for every incoming entry at once. Keys already present make this an
        // overestimate: size 3 plus 2 entries, one sharing a key, reserves 5 for 4.
        ensureCapacity(map.size() + size);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public final Collection values() {
        ValuesView valuesView = this.valuesCache;
        if (valuesView == null) {
            valuesView = new ValuesView(this);
            this.valuesCache = valuesView;
        }
        return valuesView;
    }
}
