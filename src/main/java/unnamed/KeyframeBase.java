package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * A keyframe animation whose value at a keyframe depends on the keyframe and the progress through it alone.
 */
public abstract class KeyframeBase extends BaseKeyframeAnimation {

    public KeyframeBase(List keyframes) {
        super(keyframes);
    }

    public abstract Object getValue(Keyframe keyframe, float progress);

    @Override
    public Object getValueInternal(Keyframe keyframe, float progress) {
        return getValue(keyframe, progress);
    }
}
