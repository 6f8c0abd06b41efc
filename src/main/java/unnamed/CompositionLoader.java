/*
 * Builds an animation composition for a view's resource id when called, so the loading can run as
 * a Callable off the caller's thread. The view's x flag decides whether a cache key from
 * CompositionFactory.findCacheKey is passed or null.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class CompositionLoader implements Callable {
    public final LottieAnimationView view;
    public final int resId;

    public CompositionLoader(LottieAnimationView lottieAnimationView, int i) {
        this.view = lottieAnimationView;
        this.resId = i;
    }

    @Override
    public final Object call() {
        // Both the defaults local and the resId read are captured before branching; only the flag
        // on the view changes which key create receives.
        AnimationViewDefault defaults = LottieAnimationView.B;
        LottieAnimationView animationView = this.view;
        boolean cacheComposition = animationView.x;
        int resId = this.resId;
        if (cacheComposition) {
            Context context = animationView.getContext();
            return CompositionFactory.create(resId, context, CompositionFactory.findCacheKey(context, resId));
        }
        return CompositionFactory.create(resId, animationView.getContext(), null);
    }

}
