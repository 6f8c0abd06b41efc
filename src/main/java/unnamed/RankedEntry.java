package unnamed;

/**
 * An entry with a rank, which may be missing; SortComparator kind 16 sorts by it.
 */
public final class RankedEntry {
    public Integer rank;
}
