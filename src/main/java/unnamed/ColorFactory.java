package unnamed;

import java.util.List;

/**
 * An animated colour; its animation blends the keyframe colours (MultiTypeKeyframeAnimation type 0).
 */
public final class ColorFactory extends AnimatableValue {

    public ColorFactory(List values) {
        super(values);
    }

    public final BaseKeyframeAnimation create() {
        return new MultiTypeKeyframeAnimation(0, values);
    }
}
