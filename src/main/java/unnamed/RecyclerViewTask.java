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
                if (view.F && !view.isLayoutRequested()) {
                    if (!view.D) {
                        view.requestLayout();
                    } else if (view.I) {
                        view.H = true;
                    } else {
                        view.n();
                    }
                }
                return;
            default:
                {
                    ItemAnimatorBase itemAnimator = view.W;
                    if (itemAnimator != null) {
                        CardItemAnimator animator = (CardItemAnimator) itemAnimator;
                        long removeDuration = animator.baseDuration;
                        ArrayList removals = animator.pendingRemovals;
                        boolean removalsEmpty = removals.isEmpty();
                        ArrayList moves = animator.pendingMoves;
                        boolean movesEmpty = moves.isEmpty();
                        ArrayList changes = animator.pendingChanges;
                        boolean changesEmpty = changes.isEmpty();
                        ArrayList additions = animator.pendingAdditions;
                        boolean additionsEmpty = additions.isEmpty();
                        if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                            // Removals fade out first; moves and changes follow them, additions come last.
                            int size = removals.size();
                            int position = 0;
                            while (position < size) {
                                Object item = removals.get(position);
                                position++;
                                iBaseViewHolder holder = (iBaseViewHolder) item;
                                View itemView = holder.itemView;
                                ViewPropertyAnimator propertyAnimator = itemView.animate();
                                animator.changeAnimations.add(holder);
                                propertyAnimator.setDuration(removeDuration).alpha(0.0F).setListener(new ViewAnimatorListener(animator, holder, propertyAnimator, itemView)).start();
                            }
                            removals.clear();
                            if (!movesEmpty) {
                                ArrayList list = new ArrayList<>();
                                list.addAll(moves);
                                animator.movesList.add(list);
                                moves.clear();
                                ItemRunnable runnable = new ItemRunnable(animator, list, 0);
                                if (!removalsEmpty) {
                                    View itemView = ((MoveInfo) list.get(0)).holder.itemView;
                                    itemView.postOnAnimationDelayed(runnable, removeDuration);
                                } else {
                                    runnable.run();
                                }
                            }
                            if (!changesEmpty) {
                                ArrayList list = new ArrayList<>();
                                list.addAll(changes);
                                animator.changesList.add(list);
                                changes.clear();
                                ChangeRunnable runnable = new ChangeRunnable(animator, list, 4, false);
                                if (!removalsEmpty) {
                                    View itemView = ((ChangeInfo) list.get(0)).oldHolder.itemView;
                                    itemView.postOnAnimationDelayed(runnable, removeDuration);
                                } else {
                                    runnable.run();
                                }
                            }
                            if (!additionsEmpty) {
                                ArrayList list = new ArrayList<>();
                                list.addAll(additions);
                                animator.additionsList.add(list);
                                additions.clear();
                                ItemRunnable runnable = new ItemRunnable(animator, list, 1);
                                if (removalsEmpty && movesEmpty && changesEmpty) {
                                    runnable.run();
                                } else {
                                    long removeDelay = removalsEmpty ? 0L : removeDuration;
                                    long totalDelay = Math.max(!movesEmpty ? animator.moveDuration : 0L, !changesEmpty ? animator.changeDuration : 0L) + removeDelay;
                                    View itemView = ((iBaseViewHolder) list.get(0)).itemView;
                                    itemView.postOnAnimationDelayed(runnable, totalDelay);
                                }
                            }
                        }
                    }
                    view.w0 = false;
                    return;
                }
        }
    }
}
