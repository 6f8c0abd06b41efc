package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the iterator of Play Billing's immutable lists.
 */
public final class ProtoListIterator implements Iterator<Object> {
    private final List<?> list;
    private int index;

    public ProtoListIterator(List<?> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return list.get(index++);
    }
}
