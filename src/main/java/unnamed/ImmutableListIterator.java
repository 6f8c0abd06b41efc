package unnamed;

import java.util.ListIterator;

/**
 * A list iterator over an immutable list: it reads only, and removing through it is refused. kind is the tag its
 * subclass passes.
 */
public abstract class ImmutableListIterator implements ListIterator {
    public final int kind;

    public ImmutableListIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
