package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The top layer of an animated composition: the layer whose progress the drawable's animator sets.
 */
public class CompositionLayerGroup extends BaseLayer {
    public CompositionLayerGroup(Drawable drawable) {
        super(drawable);
    }
}
