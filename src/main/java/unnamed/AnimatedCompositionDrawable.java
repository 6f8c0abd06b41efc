package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable that plays an animated composition: each step of its progress animator reaches the
 * layers (or a redraw) through AnimationUpdateHandler kind 3. Subclasses draw the layers.
 */
public abstract class AnimatedCompositionDrawable extends Drawable {
    public UpdateMode updateMode;
    public CompositionLayerGroup compositionLayer;
    public final CompositionAnimator progressAnimator = new CompositionAnimator();

    protected AnimatedCompositionDrawable() {
        progressAnimator.addUpdateListener(new AnimationUpdateHandler(3, this));
    }
}
