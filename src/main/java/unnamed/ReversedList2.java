/*
 * Presents the delegate in reverse order by mapping indexes rather than copying elements; reverse
 * returns the delegate itself, so reversing twice gives back the original list.
 */
package unnamed;

/** Reversed view of another list; every call goes through to the wrapped list. */
public final class ReversedList2 extends ImmutableListBase {
    public final transient ImmutableListBase delegate;

    public ReversedList2(ImmutableListBase list) {
        super(1);
        this.delegate = list;
    }

    @Override
    public final ImmutableListBase reverse() {
        return delegate;
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final boolean contains(Object object) {
        return delegate.contains(object);
    }

    @Override
    public final Object get(int index) {
        ImmutableListBase delegate = this.delegate;
        AdProvider.checkElementIndex(index, delegate.size());
        // After the bounds check, index i maps to size - 1 - i; for example, with size 5, index 1
        // reads delegate index 3.
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public final int indexOf(Object object) {
        ImmutableListBase delegate = this.delegate;
        // The first match in reversed order is the delegate's last match; for example, size 5 with
        // the last match at 3 gives 1. lastIndexOf below mirrors this with indexOf.
        int index = delegate.lastIndexOf(object);
        return (index >= 0) ? delegate.size() - 1 - index : -1;
    }

    @Override
    public final int lastIndexOf(Object object) {
        ImmutableListBase delegate = this.delegate;
        int index = delegate.indexOf(object);
        return (index >= 0) ? delegate.size() - 1 - index : -1;
    }

    @Override
    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        ImmutableListBase delegate = this.delegate;
        AdProvider.checkPositionIndexes(fromIndex, toIndex, delegate.size());
        // The range [from, to) maps to [size - to, size - from) in the delegate and is then
        // reversed; for example, with size 5, 1 to 3 becomes delegate 2 to 4.
        return delegate.subList(delegate.size() - toIndex, delegate.size() - fromIndex).reverse();
    }
}
