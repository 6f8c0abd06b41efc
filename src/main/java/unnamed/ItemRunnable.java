/*
 * Replays a saved batch of CardItemAnimator's pending item animations, then takes that batch off
 * the animator's pending list so it is not replayed again.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

// Starts one batch of CardItemAnimator's pending animations: kind 0 the moves, kind 1 the additions.
public final class ItemRunnable implements Runnable {
    public final CardItemAnimator animator;
    public final ArrayList batch;
    public final int kind;

    public ItemRunnable(CardItemAnimator animator, ArrayList batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 0 is handled as additions, not only kind 1.
        switch (kind) {
            case 0:
                for (Object item : batch) {
                    MoveInfo move = (MoveInfo) item;
                    animator.animateMoveImpl(move.holder, move.fromX, move.fromY, move.toX, move.toY);
                }
                // The batch is emptied before it is taken off movesList; additions do the same
                // with additionsList below.
                batch.clear();
                animator.movesList.remove(batch);
                return;
            default:
                for (Object item : batch) {
                    animator.animateAddImpl((RecyclerView.ViewHolder) item);
                }
                batch.clear();
                animator.additionsList.remove(batch);
                return;
        }
    }
}
