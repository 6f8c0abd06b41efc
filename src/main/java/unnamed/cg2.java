package unnamed;

/**
 * The component part of a PairKey: a name that keys compare by.
 */
public final class cg2 {
    public final String name;

    public cg2(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof cg2 && ((cg2) other).name.equals(this.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
