/*
 * Listens to one item's move animation for a CardItemAnimator. On cancel, it resets the
 * translation on each axis whose flag is nonzero. On end, it clears the listener, reports the move
 * finished, removes the holder from the owner's removeAnimations and calls
 * dispatchFinishedWhenDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewAnimatorListener2 extends AnimatorListenerAdapter {
    public final int translateXFlag;
    public final int translateYFlag;
    public final View itemView;
    public final ViewPropertyAnimator animator;
    public final RecyclerView.ViewHolder item;
    public final CardItemAnimator owner;

    public ViewAnimatorListener2(CardItemAnimator defaultItemAnimator, RecyclerView.ViewHolder viewHolder, int i, View view, int i2, ViewPropertyAnimator animate) {
        this.owner = defaultItemAnimator;
        this.item = viewHolder;
        this.translateXFlag = i;
        this.itemView = view;
        this.translateYFlag = i2;
        this.animator = animate;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the cleanup there runs for
        // cancelled moves too.
        if (this.translateXFlag != 0) {
            this.itemView.setTranslationX(0.0F);
        }
        if (this.translateYFlag != 0) {
            this.itemView.setTranslationY(0.0F);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A ViewPropertyAnimator belongs to its view and is reused, so clearing the listener keeps
        // later animations on the same view from calling back here.
        this.animator.setListener(null);
        this.owner.finishMove(this.item);
        this.owner.removeAnimations.remove(this.item);
        this.owner.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.getClass();
    }
}
