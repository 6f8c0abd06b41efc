package unnamed;

import java.util.List;

/**
 * An animated shape outline; its keyframes hold the outline's points and its animation gives the outline as a Path.
 */
public final class AnimatableShape extends AnimatableValue {

    public AnimatableShape(List values) {
        super(values);
    }

    public final AnimationTrack createAnimation() {
        return new AnimationTrack(2, values);
    }
}
