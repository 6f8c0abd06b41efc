/*
 * Adapts the callbacks of a platform Animator to the androidx ViewPropertyAnimatorListener
 * interface, whose methods take the animated view rather than the animator, so the view is stored
 * when the wrapper is built.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Hands a view animation's start, end and cancel on to a ViewPropertyAnimatorListener with the
 * view.
 */
public final class AnimatorListenerWrapper extends AnimatorListenerAdapter {
    public final ViewPropertyAnimatorListener listener;
    public final View view;

    public AnimatorListenerWrapper(ViewPropertyAnimatorListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    /**
     * Each callback drops the Animator argument and passes the stored view; onAnimationRepeat
     * keeps the adapter's empty default.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
        this.listener.onAnimationCancel(this.view);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.listener.onAnimationEnd(this.view);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.listener.onAnimationStart(this.view);
    }
}
