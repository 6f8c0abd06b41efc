/*
 * Drives a keyframed value from a progress position. setProgress clamps and stores the position,
 * and getLinearProgress and getInterpolatedProgress turn it into a fraction within the current
 * keyframe. getValue hands that fraction to subclasses to produce the value and caches the last
 * result. Listeners added through addUpdateListener get onValueChanged when progress changes. The
 * progress limits are computed lazily from the keyframe range, with -1 marking a limit not yet
 * computed.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;

import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.value.LottieValueCallback;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation {
    public LottieValueCallback valueCallback;
    public final ArrayList listeners = new ArrayList(1);
    public boolean discrete = false;
    public float progress = 0.0f;
    public Object cachedValue = null;
    public float minProgress = -1.0f;
    public float maxProgress = -1.0f;
    public final RangeValues keyframes;

    public BaseKeyframeAnimation(List list) {
        // An empty list gets AppUtils3(23), a single keyframe gets SingleRangeValues, and two or
        // more get MultiRangeValues.
        this.keyframes = list.isEmpty() ? new AppUtils3(23) : list.size() == 1 ? new SingleRangeValues(list) : new MultiRangeValues(list);
    }

    public final void addUpdateListener(AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }

    public final float getInterpolatedProgress() {
        Keyframe keyframe = this.keyframes.getCurrentKeyframe();
        return (keyframe == null || keyframe.isStatic() || keyframe.interpolator == null) ? 0.0f : keyframe.interpolator.getInterpolation(getLinearProgress());
    }

    public final float getLinearProgress() {
        if (this.discrete) {
            return 0.0f;
        }
        Keyframe keyframe = this.keyframes.getCurrentKeyframe();
        // Fraction of the way through the current keyframe: start 0.2, end 0.6 and progress 0.5
        // give (0.5 - 0.2) / 0.4 = 0.75. Discrete animations and static keyframes report 0.
        return keyframe.isStatic() ? 0.0f : (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public Object getValue() {
        float linearProgress = getLinearProgress();
        LottieValueCallback itemColumnBinding = this.valueCallback;
        RangeValues rangeValues = this.keyframes;
        // With no value callback, a true containsLower for this fraction and a non-dynamic
        // animation, the previous result is returned without being recomputed.
        if (itemColumnBinding == null && rangeValues.containsLower(linearProgress) && !isDynamic()) {
            return this.cachedValue;
        }
        Keyframe keyframe = rangeValues.getCurrentKeyframe();
        TimeInterpolator xInterpolator = keyframe.xInterpolator;
        TimeInterpolator yInterpolator = keyframe.yInterpolator;
        Object valueInternal;
        // Separate x and y interpolators animate each dimension on its own curve
        if (xInterpolator != null && yInterpolator != null) {
            valueInternal = getSplitValue(keyframe, linearProgress, xInterpolator.getInterpolation(linearProgress), yInterpolator.getInterpolation(linearProgress));
        } else {
            valueInternal = getValueInternal(keyframe, getInterpolatedProgress());
        }
        // Both computed paths refresh the cache, so the shortcut above returns the most recent
        // value.
        this.cachedValue = valueInternal;
        return valueInternal;
    }

    public abstract Object getValueInternal(Keyframe floatIterator, float f);

    public Object getSplitValue(Keyframe floatIterator, float f, float f2, float f3) {
        // Subclasses that support separate x and y interpolators override this method; the base
        // version throws.
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public void notifyListeners() {
        // Listeners are notified by index in the order they were added.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    public void setProgress(float f) {
        RangeValues rangeValues = this.keyframes;
        if (rangeValues.isEmpty()) {
            return;
        }
        // minProgress starts at -1 and is filled from getUpperBound on first use. getMaxProgress
        // fills maxProgress from getLowerBound the same way.
        if (this.minProgress == -1.0f) {
            this.minProgress = rangeValues.getUpperBound();
        }
        float f2 = this.minProgress;
        // Clamps to the limits: with limits 0.1 and 0.9, an input of 0.95 becomes 0.9 and 0.05
        // becomes 0.1.
        if (f < f2) {
            if (f2 == -1.0f) {
                f2 = rangeValues.getUpperBound();
                this.minProgress = f2;
            }
            f = f2;
        } else if (f > getMaxProgress()) {
            f = getMaxProgress();
        }
        // An unchanged position returns before notifying, so repeated calls with the same value
        // stay silent.
        if (f == this.progress) {
            return;
        }
        this.progress = f;
        // Listeners hear about the change only when containsValueAt accepts the new progress.
        if (rangeValues.containsValueAt(f)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(LottieValueCallback itemColumnBinding) {
        LottieValueCallback itemColumnBinding2 = this.valueCallback;
        if (itemColumnBinding2 != null) {
            itemColumnBinding2.getClass();
        }
        this.valueCallback = itemColumnBinding;
    }

    public boolean isDynamic() {
        return false;
    }

    public float getMaxProgress() {
        float f = this.maxProgress;
        // The first call caches getLowerBound in maxProgress, and later calls reuse that value.
        if (f == -1.0f) {
            f = this.keyframes.getLowerBound();
            this.maxProgress = f;
        }
        return f;
    }
}
