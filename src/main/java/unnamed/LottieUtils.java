package unnamed;

import com.airbnb.lottie.LottieAnimationView;

/** Colours of the app's Lottie animations. */
public final class LottieUtils {
    private LottieUtils() {
    }

    /** Tints the animation with the PRO offer's colour. */
    public static void setColorLottie(LottieAnimationView view) {
        if (view == null) {
            return;
        }
        AnimationHelper.setColorFilter(view, view.getContext().getColor(2131099701));
    }
}
