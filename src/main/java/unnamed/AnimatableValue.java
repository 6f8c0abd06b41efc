package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * An animated property as parsed from the animation file: its keyframes, in time order.
 */
public class AnimatableValue {
    public final List values;

    public AnimatableValue(List values) {
        this.values = values;
    }

    public List getValues() {
        return values;
    }

    // Static when there is nothing to animate between: no keyframe, or one that keeps its value.
    public boolean isStatic() {
        return values.isEmpty() || (values.size() == 1 && ((Keyframe) values.get(0)).isStatic());
    }
}
