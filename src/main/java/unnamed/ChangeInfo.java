package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// A pending change of CardItemAnimator: the old and new holders (null once their part has ended) and the move between.
public final class ChangeInfo {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
