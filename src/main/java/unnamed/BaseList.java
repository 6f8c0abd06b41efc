/*
 * Holds a flag that starts true; makeImmutable clears it, and add, addAll and clear call
 * ensureMutable before delegating to AbstractList, so once cleared these throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** Base of the repeated-field lists: every change first checks that the list is still mutable. */
public abstract class BaseList extends AbstractList implements ProtoByteList {
    public boolean mutable = true;

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void makeImmutable() {
        this.mutable = false;
    }

    @Override
    public final boolean isModifiable() {
        return this.mutable;
    }

    @Override
    public boolean add(Object element) {
        ensureMutable();
        // AbstractList appends through the indexed add(size(), element), so a subclass must
        // override that method for this to succeed.
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
