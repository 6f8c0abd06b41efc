/*
 * Queues RecyclerView item add, remove, move and change animations and plays them in phases on
 * each item's ViewPropertyAnimator. The animate* methods only record work in the pending lists and
 * return. runPendingAnimations starts removals at once, starts moves and changes after the removal
 * time, and starts additions after those, filing each waiting batch in a grouped list. Started
 * holders are tracked in four in-flight lists, and isRunning checks all eleven lists. endAnimation
 * and endAnimations jump work straight to its end state, and dispatchFinishedWhenDone reports
 * completion once every list is empty.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

public final class CardItemAnimator extends ItemAnimatorBase {
    /**
     * Shared by every instance. resetAnimation fills it lazily with the default interpolator of a
     * new ValueAnimator and sets it on each view before resetting that view.
     */
    public static TimeInterpolator interpolator;
    /**
     * The four pending lists hold work recorded by the animate* calls that has not started yet;
     * runPendingAnimations empties them.
     */
    public final ArrayList pendingRemovals;
    public final ArrayList pendingAdditions;
    public final ArrayList pendingMoves;
    public final ArrayList pendingChanges;
    /**
     * Each entry in a grouped list is a batch copied out of a pending list. It stays here while
     * its start is delayed, so endAnimation and endAnimations can still find and finish its items.
     */
    public final ArrayList additionsList;
    public final ArrayList movesList;
    public final ArrayList changesList;
    /**
     * In-flight holders are filed as follows: fading removals in changeAnimations, moves in
     * removeAnimations, additions in addAnimations, and both sides of a change in moveAnimations.
     */
    public final ArrayList addAnimations;
    public final ArrayList removeAnimations;
    public final ArrayList changeAnimations;
    public final ArrayList moveAnimations;

    public CardItemAnimator() {
        this.placeholder = null;
        this.finishedListeners = new ArrayList();
        // Durations are in milliseconds, because ViewPropertyAnimator.setDuration and
        // postOnAnimationDelayed both take milliseconds. Removals and moves take 120, and
        // additions and changes take 250.
        this.removeDuration = 120L;
        this.moveDuration = 120L;
        this.addDuration = 250L;
        this.changeDuration = 250L;
        this.pendingRemovals = new ArrayList();
        this.pendingAdditions = new ArrayList();
        this.pendingMoves = new ArrayList();
        this.pendingChanges = new ArrayList();
        this.additionsList = new ArrayList();
        this.movesList = new ArrayList();
        this.changesList = new ArrayList();
        this.addAnimations = new ArrayList();
        this.removeAnimations = new ArrayList();
        this.changeAnimations = new ArrayList();
        this.moveAnimations = new ArrayList();
    }

    /**
     * Cancels the view animator of every holder in the list, starting from the last entry; this
     * method does not edit the list itself.
     */
    public static void cancelAll(ArrayList args) {
        for (int i = args.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder baseViewHolder2 = (RecyclerView.ViewHolder) args.get(i);
            View view = baseViewHolder2.itemView;
            view.animate().cancel();
        }
    }


    @Override
    public final void runPendingAnimations() {
        CardItemAnimator animator = this;
        long removeDuration = animator.removeDuration;
        ArrayList removals = animator.pendingRemovals;
        boolean removalsEmpty = removals.isEmpty();
        ArrayList moves = animator.pendingMoves;
        boolean movesEmpty = moves.isEmpty();
        ArrayList changes = animator.pendingChanges;
        boolean changesEmpty = changes.isEmpty();
        ArrayList additions = animator.pendingAdditions;
        boolean additionsEmpty = additions.isEmpty();
        // Nothing happens when all four pending lists are empty. The empty flags are read before
        // any list is cleared, because they decide the delays below.
        if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
            // Removals fade out first; moves and changes follow them, additions come last.
            int size = removals.size();
            int position = 0;
            while (position < size) {
                Object item = removals.get(position);
                position++;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) item;
                View itemView = holder.itemView;
                ViewPropertyAnimator propertyAnimator = itemView.animate();
                animator.changeAnimations.add(holder);
                // Each removal fades to alpha 0 over removeDuration. ViewAnimatorListener receives
                // the holder, the animator and the view for its end handling.
                propertyAnimator.setDuration(removeDuration).alpha(0.0F).setListener(new ViewAnimatorListener(animator, holder, propertyAnimator, itemView)).start();
            }
            removals.clear();
            if (!movesEmpty) {
                // The batch is copied out and filed in movesList before the pending list is
                // cleared, so endAnimation can still find the moves while they wait.
                ArrayList list = new ArrayList<>();
                list.addAll(moves);
                animator.movesList.add(list);
                moves.clear();
                ItemRunnable runnable = new ItemRunnable(animator, list, 0);
                // If removals are fading, the batch is posted on the first item's view to run
                // after removeDuration; otherwise it runs now.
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
                // Changes wait for removals in the same way, posted on the old view of the first
                // change.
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
                // Additions start at once only when no removal, move or change was queued.
                if (removalsEmpty && movesEmpty && changesEmpty) {
                    runnable.run();
                } else {
                    long removeDelay = removalsEmpty ? 0L : removeDuration;
                    // With the constructor's durations, removals and changes without moves give
                    // 120 + max(0, 250) = 370 ms. Moves alone give 0 + max(120, 0) = 120 ms.
                    long totalDelay = Math.max(!movesEmpty ? animator.moveDuration : 0L, !changesEmpty ? animator.changeDuration : 0L) + removeDelay;
                    View itemView = ((RecyclerView.ViewHolder) list.get(0)).itemView;
                    itemView.postOnAnimationDelayed(runnable, totalDelay);
                }
            }
        }
    }

    @Override
    public final boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, HolderInfo preInfo, HolderInfo postInfo) {
        // preInfo.position and preInfo.length serve as the x and y coordinates before layout, and
        // postInfo's fields serve as the coordinates after layout.
        int fromX = preInfo.position;
        int fromY = preInfo.length;
        int toX;
        int toY;

        // RecyclerView skips holders its layout manager ignores before it animates; a change always has a post-layout record.
        if (postInfo == null) {
            toX = preInfo.position;
            toY = preInfo.length;
        } else {
            toX = postInfo.position;
            toY = postInfo.length;
        }
        // The same holder on both sides is handled as a plain move.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        View first = oldHolder.itemView;
        float translationXx = (float) first.getTranslationX();
        float translationYx = (float) first.getTranslationY();
        float alpha = first.getAlpha();
        // The old view's translation and alpha are saved and restored around resetAnimation,
        // because ending earlier work can reset them to 0 and 1. The cross-fade must start from
        // where the view is drawn now.
        resetAnimation(oldHolder);
        first.setTranslationX(translationXx);
        first.setTranslationY(translationYx);
        first.setAlpha(alpha);

        View second = newHolder.itemView;
        resetAnimation(newHolder);

        // Offsets the new view so it is first drawn over the old one. For example, fromY 100, toY
        // 300 and an old translationY of 20 give deltaY 180. The new view, laid out at 300, is
        // shifted by -180 to 120, which is where the old view shows.
        int deltaX = (int) (((float) (toX - fromX)) - translationXx);
        int deltaY = (int) (((float) (toY - fromY)) - translationYx);
        second.setTranslationX(-deltaX);
        second.setTranslationY(-deltaY);
        // The new view starts invisible; animateChangeImpl fades it in to alpha 1.
        second.setAlpha(0f);

        ChangeInfo changeInfo = new ChangeInfo();
        changeInfo.oldHolder = oldHolder;
        changeInfo.newHolder = newHolder;
        changeInfo.fromX = fromX;
        changeInfo.fromY = fromY;
        changeInfo.toX = toX;
        changeInfo.toY = toY;


        pendingChanges.add(changeInfo);

        // Always true, because the change is queued for runPendingAnimations.
        return true;
    }

    /**
     * Ends all work for one holder at once. Each pending or batched entry for it is taken out, its
     * view is reset to translation 0 or alpha 1, and dispatchAnimationFinished is called. The
     * holder then leaves the in-flight lists, and completion is checked.
     */
    @Override
    public final void endAnimation(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;

        // Cancelling first stops the view's running animation before its entries are cleared.
        view.animate().cancel();

        ArrayList list = this.pendingMoves;
        for (int i = list.size() - 1; i >= 0; i--) {
            MoveInfo moveInfo = (MoveInfo) list.get(i);

            if (moveInfo.holder == holder) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(holder);
                list.remove(i);
            }
        }
        // Change entries clear only the slot that holds this holder; removeFromList drops an entry
        // once both of its slots are empty.
        removeFromList(this.pendingChanges, holder);

        if (this.pendingRemovals.remove(holder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(holder);
        }

        if (this.pendingAdditions.remove(holder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(holder);
        }
        list = this.changesList;
        for (int i = list.size() - 1; i >= 0; i--) {
            ArrayList changes = (ArrayList) list.get(i);
            removeFromList(changes, holder);
            // Emptied batches are dropped, so isRunning can become false.
            if (changes.isEmpty()) {
                list.remove(i);
            }
        }

        list = this.movesList;
        for (int i = list.size() - 1; i >= 0; i--) {
            ArrayList moves = (ArrayList) list.get(i);
            for (int j = moves.size() - 1; j >= 0; j--) {
                MoveInfo moveInfo = (MoveInfo) moves.get(j);
                if (moveInfo.holder == holder) {
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    dispatchAnimationFinished(holder);
                    moves.remove(j);
                    if (moves.isEmpty()) {
                        list.remove(i);
                    }
                    // Only the first match in each batch is ended before the search moves to the
                    // next batch.
                    break;
                }
            }
        }

        list = this.additionsList;
        for (int i = list.size() - 1; i >= 0; i--) {
            ArrayList additions = (ArrayList) list.get(i);
            if (additions.remove(holder)) {
                view.setAlpha(1.0f);
                dispatchAnimationFinished(holder);
                if (additions.isEmpty()) {
                    list.remove(i);
                }
            }
        }

        // Clearing the in-flight lists last lets dispatchFinishedWhenDone see the holder fully
        // ended.
        this.changeAnimations.remove(holder);
        this.addAnimations.remove(holder);
        this.moveAnimations.remove(holder);
        this.removeAnimations.remove(holder);
        dispatchFinishedWhenDone();
    }

    /**
     * Ends every animation at once, starting with pending work. Batched and in-flight work is only
     * handled when isRunning still reports something left.
     */
    @Override
    public final void endAnimations() {
        ArrayList list = this.pendingMoves;
        for (int i = list.size() - 1; i >= 0; i--) {
            MoveInfo moveInfo = (MoveInfo) list.get(i);

            View view = moveInfo.holder.itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            dispatchAnimationFinished(moveInfo.holder);
            list.remove(i);
        }

        // Pending removals never began fading, so they are only reported as finished.
        list = this.pendingRemovals;
        for (int i = list.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder item = (RecyclerView.ViewHolder) list.get(i);
            dispatchAnimationFinished(item);
            list.remove(i);
        }

        list = this.pendingAdditions;
        for (int i = list.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder item = (RecyclerView.ViewHolder) list.get(i);
            View view = item.itemView;
            view.setAlpha(1.0f);
            dispatchAnimationFinished(item);
            list.remove(i);
        }

        // Both sides of each pending change are ended through endChangeAnimation, and the list is
        // cleared after the loop rather than entry by entry.
        list = this.pendingChanges;
        for (int i = list.size() - 1; i >= 0; i--) {
            ChangeInfo change = (ChangeInfo) list.get(i);

            RecyclerView.ViewHolder itemHolder1 = change.oldHolder;
            if (itemHolder1 != null) {
                endChangeAnimation(change, itemHolder1);
            }
            RecyclerView.ViewHolder itemHolder2 = change.newHolder;
            if (itemHolder2 != null) {
                endChangeAnimation(change, itemHolder2);
            }
        }
        list.clear();
        // When nothing is left after the pending lists, this returns before reaching the listener
        // step at the end.
        if (!isRunning()) {
            return;
        }
        list = this.movesList;
        for (int i = list.size() - 1; i >= 0; i--) {
            ArrayList moves = (ArrayList) list.get(i);
            for (int j = moves.size() - 1; j >= 0; j--) {
                MoveInfo moveInfo = (MoveInfo) moves.get(j);

                View view = moveInfo.holder.itemView;
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(moveInfo.holder);
                moves.remove(j);
                if (moves.isEmpty()) {
                    list.remove(moves);
                }
            }
        }

        list = this.additionsList;
        for (int i = list.size() - 1; i >= 0; i--) {
            ArrayList additions = (ArrayList) list.get(i);
            for (int j = additions.size() - 1; j >= 0; j--) {
                RecyclerView.ViewHolder item = (RecyclerView.ViewHolder) additions.get(j);
                View view = item.itemView;
                view.setAlpha(1.0f);
                dispatchAnimationFinished(item);
                additions.remove(j);
                if (additions.isEmpty()) {
                    list.remove(additions);
                }
            }
        }

        list = this.changesList;
        for (int i = list.size() - 1; i >= 0; i--) {
            ArrayList changes = (ArrayList) list.get(i);
            for (int j = changes.size() - 1; j >= 0; j--) {
                ChangeInfo change = (ChangeInfo) changes.get(j);
                RecyclerView.ViewHolder itemHolder1 = change.oldHolder;

                if (itemHolder1 != null) {
                    endChangeAnimation(change, itemHolder1);
                }
                RecyclerView.ViewHolder itemHolder2 = change.newHolder;
                if (itemHolder2 != null) {
                    endChangeAnimation(change, itemHolder2);
                }
                if (changes.isEmpty()) {
                    list.remove(changes);
                }
            }
        }
        // Animations that have already started are cancelled on their views.
        cancelAll(this.changeAnimations);
        cancelAll(this.removeAnimations);
        cancelAll(this.addAnimations);
        cancelAll(this.moveAnimations);

        // Works as in dispatchFinishedWhenDone: with no listeners the list is only cleared;
        // otherwise the first entry is null-checked and dispatchAnimationsFinished is called.
        list = this.finishedListeners;
        if (list.size() <= 0) {
            list.clear();
            return;
        }
        list.get(0).getClass();
        dispatchAnimationsFinished();
    }

    /**
     * True while any of the eleven lists holds an entry, whether pending, batched or in flight.
     */
    @Override
    public final boolean isRunning() {
        return !this.pendingAdditions.isEmpty()
                || !this.pendingChanges.isEmpty()
                || !this.pendingMoves.isEmpty()
                || !this.pendingRemovals.isEmpty()
                || !this.removeAnimations.isEmpty()
                || !this.changeAnimations.isEmpty()
                || !this.addAnimations.isEmpty()
                || !this.moveAnimations.isEmpty()
                || !this.movesList.isEmpty()
                || !this.additionsList.isEmpty()
                || !this.changesList.isEmpty();
    }

    /**
     * Records a move and offsets the view so it is still drawn at its old place. The current
     * translation is folded into the start point. For example, fromY 100 with translationY 30
     * becomes 130; with toY 200 this gives deltaY 70, and the view gets translationY -70, which
     * animateMoveImpl later animates back to 0.
     */
    public final boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        fromX += (int) view.getTranslationX();

        int translationY = (int) view.getTranslationY();
        fromY += translationY;

        // The reset comes after the translation is read, because ending earlier work can zero the
        // translation.
        resetAnimation(holder);

        int deltaX = toX - fromX;
        int deltaY = toY - fromY;

        // With no distance to travel, the holder is reported finished, and false tells the caller
        // that nothing was queued.
        if (deltaX == 0 && deltaY == 0) {
            dispatchAnimationFinished(holder);
            return false;
        }

        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }

        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        MoveInfo moveInfo = new MoveInfo();

        moveInfo.holder = holder;
        moveInfo.fromX = fromX;
        moveInfo.fromY = fromY;
        moveInfo.toX = toX;
        moveInfo.toY = toY;

        pendingMoves.add(moveInfo);

        return true;
    }

    /**
     * Reports completion only when isRunning is false. With no registered listeners, the list is
     * only cleared.
     */
    public final void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            ArrayList finishedListeners = this.finishedListeners;
            int j = finishedListeners.size();
            if (j <= 0) {
                finishedListeners.clear();
                return;
            }
            // getClass on the first listener throws NullPointerException if that listener is null,
            // before dispatchAnimationsFinished runs.
            finishedListeners.get(0).getClass();
            dispatchAnimationsFinished();
        }
    }

    /**
     * Ends this holder's side of each change in the list, starting from the last entry. An entry
     * is dropped only once both its old and new slots are null.
     */
    public final void removeFromList(ArrayList list, RecyclerView.ViewHolder holder) {
        for (int i = list.size() - 1; i >= 0; i--) {
            ChangeInfo change = (ChangeInfo) list.get(i);
            if (endChangeAnimation(change, holder)
                    && change.oldHolder == null && change.newHolder == null) {
                list.remove(change);
            }
        }
    }

    /**
     * Clears whichever slot of the change holds the holder, checking newHolder first, then resets
     * the view and reports it finished. It returns false and leaves the view untouched when the
     * holder is in neither slot.
     */
    public final boolean endChangeAnimation(ChangeInfo changeInfo, RecyclerView.ViewHolder holder) {
        if (changeInfo.newHolder == holder) {
            changeInfo.newHolder = null;
        } else if (changeInfo.oldHolder == holder) {
            changeInfo.oldHolder = null;
        } else {
            return false;
        }
        View view = holder.itemView;
        view.setAlpha(1.0f);
        holder.itemView.setTranslationX(0.0f);
        holder.itemView.setTranslationY(0.0f);
        dispatchAnimationFinished(holder);
        return true;
    }

    /**
     * Sets the cached interpolator on the view's animator, then ends any work already recorded for
     * the holder, so a new animation does not start on top of an old one.
     */
    public final void resetAnimation(RecyclerView.ViewHolder holder) {
        if (interpolator == null) {
            interpolator = new ValueAnimator().getInterpolator();
        }
        holder.itemView.animate().setInterpolator(interpolator);
        endAnimation(holder);
    }

    @Override
    public final boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Returning true tells the caller that runPendingAnimations has work to start.
        resetAnimation(holder);
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public final boolean animateAdd(RecyclerView.ViewHolder holder) {
        resetAnimation(holder);
        // Hidden now, so the fade in animateAddImpl starts from alpha 0.
        holder.itemView.setAlpha(0.0f);
        pendingAdditions.add(holder);
        return true;
    }

    public final void finishMove(RecyclerView.ViewHolder holder) {
        // Reports the holder finished without touching its view.
        dispatchAnimationFinished(holder);
    }

    // Slides a moved item to its new place; ViewAnimatorListener2 ends it (removeAnimations holds the moves).
    public final void animateMoveImpl(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // Only axes with a distance are animated back to translation 0; the starting offsets were
        // set earlier by animateMove.
        if (deltaX != 0) {
            view.animate().translationX(0.0f);
        }
        if (deltaY != 0) {
            view.animate().translationY(0.0f);
        }
        ViewPropertyAnimator animation = view.animate();
        removeAnimations.add(holder);
        // The listener receives both deltas and the animator for its end handling.
        animation.setDuration(moveDuration).setListener(new ViewAnimatorListener2(this, holder, deltaX, view, deltaY, animation)).start();
    }

    // Fades an added item in; ViewAnimatorListener (mode 1) ends it.
    public final void animateAddImpl(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        ViewPropertyAnimator animation = view.animate();
        addAnimations.add(holder);
        animation.alpha(1.0f).setDuration(addDuration).setListener(new ViewAnimatorListener(this, holder, view, animation)).start();
    }

    // Cross-fades a changed item: the old view leaves towards the new place, the new view comes in from the old one.
    public final void animateChangeImpl(ChangeInfo changeInfo) {
        RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
        RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
        if (oldHolder != null) {
            ViewPropertyAnimator oldAnimation = oldHolder.itemView.animate().setDuration(changeDuration);
            moveAnimations.add(oldHolder);
            // Translation values are absolute, so the old view ends offset by the full distance.
            // For example, fromY 100 and toY 300 give translationY 200.
            oldAnimation.translationX(changeInfo.toX - changeInfo.fromX).translationY(changeInfo.toY - changeInfo.fromY);
            oldAnimation.alpha(0.0f).setListener(changeEndListener(oldHolder, oldAnimation)).start();
        }
        if (newHolder != null) {
            // The new view starts from the offset and the alpha 0 that animateChange set.
            ViewPropertyAnimator newAnimation = newHolder.itemView.animate();
            moveAnimations.add(newHolder);
            newAnimation.translationX(0.0f).translationY(0.0f).setDuration(changeDuration).alpha(1.0f)
                    .setListener(changeEndListener(newHolder, newAnimation)).start();
        }
    }

    /**
     * Builds the end handler shared by both sides of a change.
     */
    private AnimatorListenerAdapter changeEndListener(final RecyclerView.ViewHolder holder, final ViewPropertyAnimator animation) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The listener is removed first because a view keeps one ViewPropertyAnimator, so
                // later animations on the same view would otherwise call this handler again.
                animation.setListener(null);
                View view = holder.itemView;
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                dispatchAnimationFinished(holder);
                // The holder leaves moveAnimations before the completion check, so the last change
                // to end can finish the whole run.
                moveAnimations.remove(holder);
                dispatchFinishedWhenDone();
            }
        };
    }
}
