package unnamed;

import java.util.Objects;

/**
 * An immutable list whose sub-lists and reversed views are lists of the same kind, so that views of views read the
 * original list directly. kind is the tag each subclass passes (1 for the reversed view).
 */
public abstract class ImmutableListBase extends ImmutableList {
    public final int kind;

    public ImmutableListBase(int kind) {
        this.kind = kind;
    }

    public int arrayStart() {
        return backingStart();
    }

    public int arrayEnd() {
        return backingEnd();
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        Objects.checkFromToIndex(fromIndex, toIndex, size());
        return new SubList(this, fromIndex, toIndex - fromIndex);
    }

    // A list of one element or none reads the same both ways.
    public ImmutableListBase reverse() {
        return size() <= 1 ? this : new ReversedList2(this);
    }
}
