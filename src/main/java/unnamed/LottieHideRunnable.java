package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Run once the trophy overlay is up: kind 0 stops and hides an animation the overlay does not use
 * this time, left over from an earlier one; kind 1 shows the overlay's animation and plays it
 * from the start once the texts have bounced in.
 */
public final class LottieHideRunnable implements ActionTask {
    public final LottieAnimationView animationView;
    public final int kind;

    public LottieHideRunnable(LottieAnimationView animationView, int kind) {
        this.animationView = animationView;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (animationView != null && kind == 1) {
            animationView.setVisibility(View.VISIBLE);
            animationView.setProgress(0f);
            animationView.playAnimation();
        } else if (animationView != null) {
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
        }
        return UnitValue.INSTANCE;
    }
}
