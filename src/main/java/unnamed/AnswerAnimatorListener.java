/*
 * When the animation it listens to ends, this listener bounces the background and the two text
 * views through AchievementTrophy.animateBounce. It then gives the owning AchievementTrophy a
 * LottieHideRunnable for the Lottie view, passed to its runAfterDelay together with the container.
 * The start, cancel and repeat callbacks do nothing, so all of the work happens in onAnimationEnd.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class AnswerAnimatorListener implements Animator.AnimatorListener {
    public final View background;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RelativeLayout container;
    public final LottieAnimationView animationView;
    public final AchievementTrophy owner;

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AchievementTrophy.animateBounce(background, titleView, subtitleView);
        // The runnable is built on each end event, so every finished animation schedules its own
        // hide of the same Lottie view.
        LottieHideRunnable animationRunnable = new LottieHideRunnable(animationView, 1);
        owner.runAfterDelay(container, animationRunnable);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    public AnswerAnimatorListener(AchievementTrophy owner, View background, TextView titleView, TextView subtitleView,
            RelativeLayout container, LottieAnimationView animationView) {
        super();
        this.owner = owner;
        this.background = background;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.animationView = animationView;
    }

}
