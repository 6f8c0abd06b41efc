package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Loads, tints and plays the Lottie animations of the app: the button icons under
 * animations/buttons/, the pet and confetti animations, and the press feedback of buttons.
 */
public final class AnimationHelper {
    public static final AnimationHelper INSTANCE = new AnimationHelper();
    public static final AnimationHelper instance = INSTANCE;

    /** Bit of the last argument of {@link #animate(View, int, int, float, int)}: no speed given. */
    private static final int DEFAULT_SPEED = 8;

    private AnimationHelper() {
    }

    /**
     * Puts a button icon into the view: its file, a padding around it when padding is above 0,
     * and every layer tinted with color, unless color is 0 (the file's own colours stay).
     */
    public static void loadAnimation(int color, int padding, LottieAnimationView view, String path) {
        if (view == null || path == null) {
            return;
        }
        view.setAnimation(path);
        if (padding > 0) {
            view.setPadding(padding, padding, padding, padding);
        }
        if (color != 0) {
            setColorFilter(view, color);
        }
    }

    /** The same for a caller that hands no colour: the file's own colours stay. */
    public static void loadAnimation(Context context, int padding, LottieAnimationView view, String path) {
        loadAnimation(0, padding, view, path);
    }

    /**
     * Plays the animation of path in the view, repeated repeatCount more times (-1: for ever).
     * Returns the view, or null when there is none, so that the caller can act on it.
     */
    public static LottieAnimationView playAnimation(LottieAnimationView view, String path, int repeatCount) {
        if (view == null) {
            return null;
        }
        if (path == null) {
            return view;
        }
        view.setAnimation(path);
        view.setRepeatCount(repeatCount);
        view.playAnimation();
        return view;
    }

    /** Plays the animation of path once. */
    public static void playAnimation(LottieAnimationView view, String path) {
        playAnimation(view, path, 0);
    }

    /** Shows the view and plays the animation it holds for ever (the lock of a locked item). */
    public static void playLoop(LottieAnimationView view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setRepeatCount(LottieDrawable.INFINITE);
        view.playAnimation();
    }

    /** Stops the animation and hides the view. */
    public static void hideAnimation(LottieAnimationView view) {
        if (view == null) {
            return;
        }
        view.cancelAnimation();
        view.setVisibility(View.GONE);
    }

    /** Tints every layer of the animation with color. */
    public static void setColorFilter(LottieAnimationView view, int color) {
        if (view == null) {
            return;
        }
        view.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER,
                new LottieValueCallback<>(new SimpleColorFilter(color)));
    }

    /**
     * The feedback of a pressed button: an animation view plays once from its start at speed,
     * tinted with fromColor while it runs and with toColor when it ends (0 keeps the colours);
     * any other view shrinks a little and comes back. defaults holds the bits of the arguments
     * that the caller left to their default: with bit 8 the speed is the normal one.
     */
    public static void animate(View view, int fromColor, int toColor, float speed, int defaults) {
        if (view == null) {
            return;
        }
        float playSpeed = (defaults & DEFAULT_SPEED) != 0 || speed <= 0.0f ? 1.0f : speed;
        if (!(view instanceof LottieAnimationView)) {
            long duration = (long) (100 / playSpeed);
            view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(duration)
                    .withEndAction(() -> view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(duration).start())
                    .start();
            return;
        }
        LottieAnimationView lottieView = (LottieAnimationView) view;
        if (fromColor != 0) {
            setColorFilter(lottieView, fromColor);
        }
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                lottieView.removeAnimatorListener(this);
                if (toColor != 0) {
                    setColorFilter(lottieView, toColor);
                }
            }
        });
        lottieView.setSpeed(playSpeed);
        lottieView.setRepeatCount(0);
        lottieView.setProgress(0.0f);
        lottieView.playAnimation();
    }

    /** The name that callers leaving arguments to their defaults use; the same job as animate. */
    public static void animate$default(View view, int fromColor, int toColor, float speed, int defaults) {
        animate(view, fromColor, toColor, speed, defaults);
    }

    /** The press feedback, after which the button shows the icon of path (toColor, padding). */
    public static void animate(LottieAnimationView view, int fromColor, int toColor, float speed, String path,
            int padding) {
        loadAnimation(toColor, padding, view, path);
        animate(view, fromColor, toColor, speed, 0);
    }
}
