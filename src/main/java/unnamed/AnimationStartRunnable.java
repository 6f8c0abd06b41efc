package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Shows the onboarding's animation again once a page's texts have changed (page is the page
 * number now shown), playing it from the start.
 */
public final class AnimationStartRunnable implements Runnable {
    public final LottieAnimationView animation;
    public final int page;

    public AnimationStartRunnable(LottieAnimationView animation, int page) {
        this.animation = animation;
        this.page = page;
    }

    @Override
    public final void run() {
        animation.setVisibility(View.VISIBLE);
        animation.setProgress(0f);
        animation.playAnimation();
    }
}
