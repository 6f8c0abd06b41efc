package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A view waiting for its container change: whose view it is, and the visibility state (index) it
 * ends in.
 */
public final class ViewEntry {
    public final RecyclerView.ViewHolder owner;
    public final int index;

    public ViewEntry(RecyclerView.ViewHolder owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
