/*
 * Holds one rectangle shape from a Lottie animation and turns it into drawable content: createPath
 * hands this model, with the drawable and layer, to a new RoundedRectContent, which reads the
 * animated position, size and corner radius from it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.content.Content;

/**
 * A rectangle as parsed from the animation file: its centre, its size and its corner radius, each animated.
 */
public final class RectShapeModel implements ContentSource {
    public final String name;
    public final AnimatablePoint position;
    public final AnimatableValue size;
    public final FloatFactory cornerRadius;
    public final boolean hidden;

    public RectShapeModel(String name, AnimatablePoint position, AnimatableValue size, FloatFactory cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    @Override
    public final Content createPath(Drawable drawable, LottieComposition composition, BaseLayer layer) {
        // Each call returns a new RoundedRectContent built on this same model.
        return new RoundedRectContent(drawable, layer, this);
    }
}
