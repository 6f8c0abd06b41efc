package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * The live values of an AppArrayMap, in the map's order; removing one removes its entry.
 */
public final class ValuesView extends AbstractCollection {
    public final AppArrayMap map;

    public ValuesView(AppArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return KeySetView.iterator(map, false);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object value) {
        return map.containsValue(value);
    }

    @Override
    public void clear() {
        map.clear();
    }
}
