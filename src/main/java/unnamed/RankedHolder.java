package unnamed;

/**
 * An entry with a rank, which may be missing; SortComparator kind 17 sorts by it.
 */
public final class RankedHolder {
    public Integer rank;
}
