package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;

/**
 * The small property animations of the screens: fades, scales and slides of one view. The last
 * argument of each, flags, is kept from the callers' form; only the other arguments are read.
 */
public final class AnimationsProvider {
    private AnimationsProvider() {
    }

    /** The shared AnimationUtil. */
    public static AnimationUtil getInstance() {
        return (AnimationUtil) AnimationUtil.sharedMetrics.getValue();
    }

    /** Fades the view from one alpha to another after delay; it stays at end when done. */
    public static void animateAlpha(View view, float from, float to, float end, long duration, long delay, int flags) {
        start(view, View.ALPHA, from, to, end, duration, delay, 0);
    }

    /**
     * Scales the view's width from one factor to another after delay, and back again for ever when
     * repeat is set.
     */
    public static void animateScaleX(View view, float from, float to, long duration, long delay, boolean repeat,
            int flags) {
        start(view, View.SCALE_X, from, to, to, duration, delay, repeat ? ValueAnimator.INFINITE : 0);
    }

    /** The same for the view's height. */
    public static void animateScaleY(View view, float from, float to, long duration, long delay, boolean repeat,
            int flags) {
        start(view, View.SCALE_Y, from, to, to, duration, delay, repeat ? ValueAnimator.INFINITE : 0);
    }

    public static void animateTranslationY(View view, float from, float to, long duration, int flags) {
        start(view, View.TRANSLATION_Y, from, to, to, duration, 0, 0);
    }

    private static void start(View view, Property<View, Float> property, float from, float to, float end,
            long duration, long delay, int repeatCount) {
        if (view == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        if (repeatCount == 0) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    property.set(view, end);
                }
            });
        }
        animator.start();
    }
}
