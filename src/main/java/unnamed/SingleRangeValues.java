package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * The keyframes of an animation that has just one: its bounds are that keyframe's, and its value changes with
 * progress unless the keyframe is static.
 */
public final class SingleRangeValues implements RangeValues {
    public final Keyframe keyframe;
    public float cachedProgress = -1.0f;

    public SingleRangeValues(List keyframes) {
        this.keyframe = (Keyframe) keyframes.get(0);
    }

    @Override
    public boolean containsValueAt(float x) {
        return !keyframe.isStatic();
    }

    // The end of the animation.
    @Override
    public float getLowerBound() {
        return keyframe.getEndProgress();
    }

    // True when the value was last computed at this same progress, so the cached value still holds.
    @Override
    public boolean containsLower(float value) {
        if (cachedProgress == value) {
            return true;
        }
        cachedProgress = value;
        return false;
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        return keyframe;
    }

    // The start delay: where the keyframe begins.
    @Override
    public float getUpperBound() {
        return keyframe.getStartProgress();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
