package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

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
        final Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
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
