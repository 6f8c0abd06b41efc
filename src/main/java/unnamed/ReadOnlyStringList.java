package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements StringListView, RandomAccess {
    public final BackingStringList delegate;

    public ReadOnlyStringList(BackingStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final StringListView asUnmodifiableView() {
        return this;
    }

    @Override
    public final Object getRaw(int index) {
        return this.delegate.items.get(index);
    }

    @Override
    public final List asUnmodifiableList() {
        return Collections.unmodifiableList(this.delegate.items);
    }

    @Override
    public final Object get(int index) {
        return (String) this.delegate.get(index);
    }

    @Override
    public final void addByteString(ByteChunk byteString) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterator iterator() {
        DelegatingIterator i = new DelegatingIterator(0);
        i.inner = this.delegate.iterator();
        return i;
    }

    @Override
    public final ListIterator listIterator(int index) {
        DelegatingListIterator i = new DelegatingListIterator(0);
        i.inner = this.delegate.listIterator(index);
        return i;
    }

    @Override
    public final int size() {
        return this.delegate.items.size();
    }
}
