package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Trims the paths of a shape to an animated stretch: start and end in percent of the length, offset in degrees.
 * type 1 trims each path on its own, type 0 the shape's paths together. Shapes listening to it redraw when it moves.
 */
public final class TrimContent implements Content, AnimationListener {
    public final String name;
    public final int type;
    public final FloatAnimationTrack start;
    public final FloatAnimationTrack end;
    public final FloatAnimationTrack offset;
    public final List listeners = new ArrayList();

    public TrimContent(BaseLayer layer, String name, int type, FloatFactory start, FloatFactory end, FloatFactory offset) {
        this.name = name;
        this.type = type;
        this.start = start.createAnimation();
        this.end = end.createAnimation();
        this.offset = offset.createAnimation();
        layer.addAnimation(this.start);
        layer.addAnimation(this.end);
        layer.addAnimation(this.offset);
        this.start.addUpdateListener(this);
        this.end.addUpdateListener(this);
        this.offset.addUpdateListener(this);
    }

    public final void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void onValueChanged() {
        for (int i = 0; i < listeners.size(); i++) {
            ((AnimationListener) listeners.get(i)).onValueChanged();
        }
    }

    public final void trim(Path path) {
        Utils.applyTrimPathIfNeeded(path, start.getFloatValue() / 100.0f, end.getFloatValue() / 100.0f, offset.getFloatValue() / 360.0f);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // A trim path reads no other content.
    }
}
