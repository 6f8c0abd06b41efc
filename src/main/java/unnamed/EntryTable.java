package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * A read-only set view over a slice of a SortedImmutableMap's keyValues: with index -1 the map's entries (slots 0 to
 * the key count), otherwise the sorted values of key number index (offsets[index] to offsets[index + 1]).
 */
public final class EntryTable extends AbstractSet {
    public final SortedImmutableMap map;
    public final int index;

    public EntryTable(SortedImmutableMap map, int index) {
        this.map = map;
        this.index = index;
    }

    public final int start() {
        return index == -1 ? 0 : map.offsets[index];
    }

    public final int end() {
        return index == -1 ? map.offsets[0] : map.offsets[index + 1];
    }

    public final int startIndex() {
        return start();
    }

    public final int endIndex() {
        return end();
    }

    @Override
    public final Iterator iterator() {
        return new CollectionIterator(this, 0);
    }

    @Override
    public final int size() {
        return end() - start();
    }
}
