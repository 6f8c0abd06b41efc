package unnamed;

import java.util.List;

/**
 * A keyframe animation of a number (an opacity, an angle, a radius...).
 */
public final class FloatAnimationTrack extends AnimationTrack {

    public FloatAnimationTrack(List keyframes) {
        super(1, keyframes);
    }

    public final float getFloatValue() {
        return ((Float) getValue()).floatValue();
    }
}
