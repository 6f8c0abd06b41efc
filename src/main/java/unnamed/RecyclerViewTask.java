package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class RecyclerViewTask implements Runnable {
    public final int kind;

    public final RecyclerView recyclerView;

    public RecyclerViewTask(RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        int kindCopy = this.kind;
        RecyclerView view = this.recyclerView;
        switch (kindCopy) {
            case 0:
                // RecyclerView keeps its update state to itself: a layout pass applies the pending adapter updates, and
                // while layout is suppressed RecyclerView only marks the request as deferred.
                if (view.isLaidOut() && !view.isLayoutRequested()) {
                    view.requestLayout();
                }
                return;
            default:
                {
                    // The item animator runs its own pending animations (CardItemAnimator.runPendingAnimations).
                    RecyclerView.ItemAnimator itemAnimator = view.getItemAnimator();
                    if (itemAnimator != null) {
                        itemAnimator.runPendingAnimations();
                    }
                    return;
                }
        }
    }
}
