/*
 * A bidirectional, read-only cursor over an ImmutableList whose size is taken once at
 * construction. cursor sits between elements: next returns list.get(cursor) and then advances,
 * while previous steps back and returns the element it lands on.
 */
package unnamed;

import java.util.ListIterator;

public final class ListItr
extends ImmutableListIterator
implements ListIterator {
    public final int size;
    public final ImmutableList list;
    public int cursor;

    public boolean hasNext() {
        return this.cursor < this.size;
    }

    public Object next() {
        if (this.hasNext()) {
            int index;
            ImmutableList immutableListBase = this.list;
            // Advances first, then reads index - 1. With size 3 and cursor 2, this returns element
            // 2 and leaves cursor at 3, where hasNext is false.
            this.cursor = index = this.cursor + 1;
            return immutableListBase.get(index - 1);
        }
        CrashReportTransformer.throwNoSuchElement();
        return null;
    }

    public boolean hasPrevious() {
        return this.cursor > 0;
    }

    public Object previous() {
        if (this.hasPrevious()) {
            int index;
            ImmutableList immutableListBase = this.list;
            // Steps back before reading, so from cursor 3 it returns element 2, the same element
            // next just returned.
            this.cursor = index = this.cursor - 1;
            return immutableListBase.get(index);
        }
        CrashReportTransformer.throwNoSuchElement();
        return null;
    }

    public int nextIndex() {
        return this.cursor;
    }

    public int previousIndex() {
        return this.cursor - 1;
    }

    public void add(Object e) {
        throw new UnsupportedOperationException();
    }

    public void set(Object e) {
        throw new UnsupportedOperationException();
    }

    public ListItr(ImmutableList list, int index) {
        super(1);
        this.list = list;
        this.size = this.list.size();
        int inRange = 0;
        // size itself is allowed and gives a cursor positioned after the last element.
        if (index >= 0 && index <= this.size) {
            inRange = 1;
        }
        if (inRange == 0) {
            Logger2.failIndex(ContextSwitcher.badPositionMessage(index, "index", this.size));
            throw null;
        }
        this.cursor = index;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }
}
