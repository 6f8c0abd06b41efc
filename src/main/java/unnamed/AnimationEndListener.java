package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;

/**
 * What runs when an animation ends. As a Runnable (AppUtils3.animateSelection): the selection
 * animation of one view settles on its final scale, unless the selection changed meanwhile. As an
 * animator listener (kind 1, the PRO screen's gift animation): the gift overlay goes away and the
 * paywall is laid out again, now past the gift.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter implements Runnable {
    public final boolean selected;
    public final View view;
    public final float scale;
    public final ProVersionView screen;
    public final int kind;

    public AnimationEndListener(boolean selected, View view, float scale) {
        this.selected = selected;
        this.view = view;
        this.scale = scale;
        this.screen = null;
        this.kind = 0;
    }

    public AnimationEndListener(ProVersionView screen, View overlay, int kind) {
        this.selected = false;
        this.view = overlay;
        this.scale = 1.0f;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (view.isSelected() == selected) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (screen == null || screen.isFinishing() || screen.isDestroyed()) {
            return;
        }
        view.setVisibility(View.GONE);
        screen.setupJourneyLayout();
    }
}
