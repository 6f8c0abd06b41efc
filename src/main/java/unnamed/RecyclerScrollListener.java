package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Both callbacks do nothing by default; subclasses override only what they need.
 */
public abstract class RecyclerScrollListener {
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

    public void onScrolled(RecyclerView recyclerView) {}
}
