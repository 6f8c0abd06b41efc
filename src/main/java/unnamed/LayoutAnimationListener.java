package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the feedback layout once its animation has played (the wrong-answer animation of
 * HighlightTask mode 0); it is added for one play and removes itself.
 */
public final class LayoutAnimationListener extends AnimatorListenerAdapter {
    public final View layout;

    public LayoutAnimationListener(View layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
        layout.setVisibility(View.GONE);
    }
}
