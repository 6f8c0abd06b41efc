package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row to prefetch: the list it belongs to (null once detached), whether it is needed at once,
 * the list's scroll velocity and the row's distance from the viewport. SortComparator kind 3
 * orders them.
 */
public final class ListRow {
    public RecyclerView recyclerView;
    public boolean immediate;
    public int velocity;
    public int distance;
}
