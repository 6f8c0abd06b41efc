package unnamed;

import java.util.List;

/**
 * An animated number; each call makes a new animation of it.
 */
public final class FloatFactory extends AnimatableValue {

    public FloatFactory(List values) {
        super(values);
    }

    public final FloatAnimationTrack createAnimation() {
        return new FloatAnimationTrack(values);
    }

    public final FloatAnimationTrack create() {
        return createAnimation();
    }
}
