package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// An item's recorded bounds as CardItemAnimator reads them: position is the left edge, length the top edge.
public class HolderInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
    public int position;
    public int length;

    @Override
    public RecyclerView.ItemAnimator.ItemHolderInfo setFrom(RecyclerView.ViewHolder holder, int flags) {
        super.setFrom(holder, flags);
        position = left;
        length = top;
        return this;
    }
}
