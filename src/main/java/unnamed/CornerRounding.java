package unnamed;

import com.airbnb.lottie.animation.content.Content;

import java.util.List;

/**
 * Rounds the corners of the shapes before it by an animated radius; a rectangle with no roundness of its own takes it.
 */
public final class CornerRounding implements Content {
    public final String name;
    public final FloatAnimationTrack radius;

    public CornerRounding(BaseLayer layer, String name, FloatFactory radius) {
        this.name = name;
        this.radius = radius.createAnimation();
        layer.addAnimation(this.radius);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // The rounding only lends its radius to the shapes that find it.
    }
}
