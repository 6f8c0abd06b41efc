package unnamed;

import java.util.List;

/**
 * An animated point (a position or a size).
 */
public final class AnimatablePoint extends AnimatableValue {

    public AnimatablePoint(List values) {
        super(values);
    }

    public final AnimationTrack createAnimation() {
        return new AnimationTrack(0, values);
    }
}
