package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// A pending move of CardItemAnimator: the holder and where its view goes from and to.
public final class MoveInfo {
    public RecyclerView.ViewHolder holder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
