/*
 * Wraps a single animation so that the parent's view transition for the animated view ends only
 * after the animation is over. Every frame sets pendingPost. The runnable posted from the
 * constructor clears that flag and reposts itself while frames keep arriving, so if frames stop
 * before the animation ends, the next check still ends the transition. Ending calls
 * endViewTransition and sets finished.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import androidx.core.view.OneShotPreDrawListener;

public final class EndDelayAnimationSet extends AnimationSet implements Runnable {
    public boolean hasEnded;
    public boolean finished;
    public boolean pendingPost = true;
    public final ViewGroup parentView;
    public final View animatedView;

    public EndDelayAnimationSet(Animation animation, ViewGroup parentView, View animatedView) {
        super(false);
        this.parentView = parentView;
        this.animatedView = animatedView;
        addAnimation(animation);
        parentView.post(this);
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation) {
        this.pendingPost = true;
        if (this.hasEnded) {
            // Once the inner animation is over, this keeps reporting a running animation until
            // run() has ended the transition and set finished.
            return !this.finished;
        }
        if (!super.getTransformation(currentTime, outTransformation)) {
            this.hasEnded = true;
            // The one-shot pre-draw listener calls run() before the next draw, and because
            // hasEnded is now set, that call ends the transition.
            OneShotPreDrawListener.add(this.parentView, this);
        }
        return true;
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        this.pendingPost = true;
        if (this.hasEnded) {
            return !this.finished;
        }
        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            this.hasEnded = true;
            OneShotPreDrawListener.add(this.parentView, this);
        }
        return true;
    }

    @Override
    public final void run() {
        if (!this.hasEnded && this.pendingPost) {
            this.pendingPost = false;
            this.parentView.post(this);
            return;
        }
        this.parentView.endViewTransition(this.animatedView);
        this.finished = true;
    }
}
