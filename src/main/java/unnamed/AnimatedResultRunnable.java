package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Run once a trophy's result is up (AchievementTrophy.showAnimatedResult): the confetti leaves the
 * card once it has played through. The card and its texts stay as the overlay showed them.
 */
public final class AnimatedResultRunnable implements ActionTask {
    public final LottieAnimationView animationView;
    public final RelativeLayout overlay;

    public AnimatedResultRunnable(LottieAnimationView animationView, boolean showBounce, AchievementTrophy trophy,
            View card, TextView title, TextView message, RelativeLayout overlay) {
        this.animationView = animationView;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke() {
        if (animationView != null) {
            animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animationView.removeAnimatorListener(this);
                    // A closed overlay already hid it, and a new showing plays it again.
                    if (overlay == null || overlay.getVisibility() == View.VISIBLE) {
                        animationView.setVisibility(View.GONE);
                    }
                }
            });
        }
        return UnitValue.INSTANCE;
    }
}
