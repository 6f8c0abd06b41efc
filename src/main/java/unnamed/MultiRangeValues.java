package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * The keyframes of an animation that has several: it tracks the keyframe that holds the current progress and
 * remembers where the value was last computed.
 */
public final class MultiRangeValues implements RangeValues {
    public final List keyframes;
    public Keyframe currentKeyframe;
    public Keyframe cachedKeyframe = null;
    public float cachedProgress = -1.0f;

    public MultiRangeValues(List keyframes) {
        this.keyframes = keyframes;
        this.currentKeyframe = findKeyframe(0.0f);
    }

    private Keyframe findKeyframe(float progress) {
        Keyframe last = (Keyframe) keyframes.get(keyframes.size() - 1);
        if (progress >= last.getStartProgress()) {
            return last;
        }
        for (int i = keyframes.size() - 2; i >= 1; i--) {
            Keyframe keyframe = (Keyframe) keyframes.get(i);
            if (keyframe != currentKeyframe && keyframe.containsProgress(progress)) {
                return keyframe;
            }
        }
        return (Keyframe) keyframes.get(0);
    }

    // Moves to the keyframe that holds x; the value changes unless x stays inside a static keyframe.
    @Override
    public boolean containsValueAt(float x) {
        if (currentKeyframe.containsProgress(x)) {
            return !currentKeyframe.isStatic();
        }
        currentKeyframe = findKeyframe(x);
        return true;
    }

    // The end of the last keyframe.
    @Override
    public float getLowerBound() {
        return ((Keyframe) keyframes.get(keyframes.size() - 1)).getEndProgress();
    }

    // True when the value was last computed in the same keyframe at the same progress.
    @Override
    public boolean containsLower(float value) {
        if (cachedKeyframe == currentKeyframe && cachedProgress == value) {
            return true;
        }
        cachedKeyframe = currentKeyframe;
        cachedProgress = value;
        return false;
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        return currentKeyframe;
    }

    // The start delay: where the first keyframe begins.
    @Override
    public float getUpperBound() {
        return ((Keyframe) keyframes.get(0)).getStartProgress();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
