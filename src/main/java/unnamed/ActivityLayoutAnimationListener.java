package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends the success animation of an activity (HighlightTask mode 1): once it has played, the
 * activity's feedback layout hides again. It is added for one play and removes itself. Mode 0 is
 * the only one created.
 */
public final class ActivityLayoutAnimationListener extends AnimatorListenerAdapter {
    public final BaseDictionaryActivity activity;
    public final View layout;
    public final int mode;

    public ActivityLayoutAnimationListener(BaseDictionaryActivity activity, View layout, int mode) {
        this.activity = activity;
        this.layout = layout;
        this.mode = mode;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
        layout.setVisibility(View.GONE);
    }
}
