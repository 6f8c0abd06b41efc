package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Both callbacks do nothing by default; subclasses override only what they need.
 */
public abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

    public void onScrolled(RecyclerView recyclerView) {}

    // RecyclerView reports the scroll deltas too; the listeners here read the offsets from the view.
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onScrolled(recyclerView);
    }
}
