package unnamed;

import android.graphics.drawable.Drawable;
import android.view.animation.Transformation;

import java.util.ArrayList;
import java.util.List;

/**
 * One layer of an animation: it owns the keyframe animations of its contents and effects, keeps its current
 * transformation, and repaints its drawable when something in it changes.
 */
public class BaseLayer {
    public final Drawable drawable;
    public final Transformation transform = new Transformation();
    public final List animations = new ArrayList();

    public BaseLayer(Drawable drawable) {
        this.drawable = drawable;
    }

    public final void addAnimation(BaseKeyframeAnimation animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    // Moves every animation of the layer to the given progress of the whole animation.
    public final void setProgress(float progress) {
        for (int i = 0; i < animations.size(); i++) {
            ((BaseKeyframeAnimation) animations.get(i)).setProgress(progress);
        }
    }

    public final void invalidate() {
        drawable.invalidateSelf();
    }
}
