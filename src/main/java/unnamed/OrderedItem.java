package unnamed;

/**
 * An item with its place in a list; SortComparator kind 18 sorts by it, ascending.
 */
public final class OrderedItem {
    public int order;
}
