package unnamed;

/**
 * An item with its place in a list; SortComparator kind 7 sorts by it, ascending.
 */
public final class SortableItem {
    public int order;
}
