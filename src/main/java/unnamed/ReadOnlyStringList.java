/*
 * Presents a LazyUtf8StringList as a read-only list. Reads and size go to the delegate or its
 * backing list, and iterators are wrapped in DelegatingIterator and DelegatingListIterator.
 * addByteString throws UnsupportedOperationException, as do the add and set methods inherited from
 * AbstractList.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements RawStringList, RandomAccess {
    public final LazyUtf8StringList delegate;

    public ReadOnlyStringList(LazyUtf8StringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final RawStringList getUnmodifiableView() {
        // The list is already read-only, so its unmodifiable view is the object itself.
        return this;
    }

    @Override
    public final Object getRaw(int index) {
        // getRaw reads the delegate's backing list directly, while get goes through delegate.get
        // and casts the result to String.
        return this.delegate.list.get(index);
    }

    @Override
    public final List asUnmodifiableList() {
        return Collections.unmodifiableList(this.delegate.list);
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
        DelegatingIterator i = new DelegatingIterator();
        i.inner = this.delegate.iterator();
        return i;
    }

    @Override
    public final ListIterator listIterator(int index) {
        DelegatingListIterator i = new DelegatingListIterator();
        i.inner = this.delegate.listIterator(index);
        return i;
    }

    @Override
    public final int size() {
        return this.delegate.list.size();
    }
}
