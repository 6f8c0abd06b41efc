/*
 * RecyclerView hands each layout change to one of four animate calls. This layer compares the left
 * and top in the before and after ItemHolderInfo records and sends the holder to the subclass's
 * animateMove when they differ, otherwise to add, remove or an immediate finish.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

// The simple-animator layer under CardItemAnimator: turns RecyclerView's appear, disappear, persist and change calls
// into add, remove, move and change requests, and keeps the durations and listeners the animator reads.
public abstract class ItemAnimatorBase extends RecyclerView.ItemAnimator {
    public Object placeholder;
    public ArrayList finishedListeners;
    public long removeDuration;
    public long moveDuration;
    public long addDuration;
    public long changeDuration;

    public abstract boolean animateRemove(RecyclerView.ViewHolder holder);

    public abstract boolean animateAdd(RecyclerView.ViewHolder holder);

    public abstract boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY);

    public abstract boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, HolderInfo preInfo, HolderInfo postInfo);

    @Override
    public RecyclerView.ItemAnimator.ItemHolderInfo obtainHolderInfo() {
        // Records are made as HolderInfo so animateChange can cast them back.
        return new HolderInfo();
    }

    @Override
    public boolean animateDisappearance(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View view = holder.itemView;
        // A null post-layout record means no new layout position, so the view's current left and
        // top are used.
        int newLeft = postInfo == null ? view.getLeft() : postInfo.left;
        int newTop = postInfo == null ? view.getTop() : postInfo.top;
        // A removed item has no adapter position: it fades out instead of moving.
        if (holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION && (oldLeft != newLeft || oldTop != newTop)) {
            // The view is placed at its final bounds before animateMove is asked to animate from
            // the old position.
            view.layout(newLeft, newTop, newLeft + view.getWidth(), newTop + view.getHeight());
            return animateMove(holder, oldLeft, oldTop, newLeft, newTop);
        }
        return animateRemove(holder);
    }

    @Override
    public boolean animateAppearance(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        // A null preInfo, as for an item with no earlier layout, goes straight to animateAdd.
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            return animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        }
        return animateAdd(holder);
    }

    @Override
    public boolean animatePersistence(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        if (preInfo.left != postInfo.left || preInfo.top != postInfo.top) {
            return animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        }
        // Nothing moved, so the holder is reported finished at once and false tells RecyclerView
        // there is no pending animation.
        dispatchAnimationFinished(holder);
        return false;
    }

    // Every record comes from obtainHolderInfo, so it is a HolderInfo.
    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        // The casts pick the abstract overload with HolderInfo parameters instead of calling this
        // method again.
        return animateChange(oldHolder, newHolder, (HolderInfo) preInfo, (HolderInfo) postInfo);
    }
}
