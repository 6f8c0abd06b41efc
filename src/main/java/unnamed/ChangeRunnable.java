package unnamed;

import java.util.ArrayList;

// Starts one batch of CardItemAnimator's pending changes. The animator builds it with mode 4 (its change batches) and
// keepBatch false: the batch then leaves the animator's changesList once its animations have started.
public final class ChangeRunnable implements Runnable {
    public final CardItemAnimator animator;
    public final ArrayList batch;
    public final boolean keepBatch;

    public ChangeRunnable(CardItemAnimator animator, ArrayList batch, int mode, boolean keepBatch) {
        this.animator = animator;
        this.batch = batch;
        this.keepBatch = keepBatch;
    }

    @Override
    public final void run() {
        for (Object item : batch) {
            animator.animateChangeImpl((ChangeInfo) item);
        }
        if (!keepBatch) {
            batch.clear();
            animator.changesList.remove(batch);
        }
    }
}
