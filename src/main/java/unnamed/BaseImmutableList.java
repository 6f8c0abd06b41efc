package unnamed;

/**
 * An immutable list over a range of an array, which its subclass names as getInternalArray, getOffset and getEnd.
 * kind is the tag the subclass passes.
 */
public abstract class BaseImmutableList extends ImmutableList {
    public final int kind;

    public BaseImmutableList(int kind) {
        this.kind = kind;
    }

    public abstract Object[] getInternalArray();

    public abstract int getOffset();

    public abstract int getEnd();

    @Override
    public final Object[] internalArray() {
        return getInternalArray();
    }

    @Override
    public final int internalArrayStart() {
        return getOffset();
    }

    @Override
    public final int internalArrayEnd() {
        return getEnd();
    }
}
