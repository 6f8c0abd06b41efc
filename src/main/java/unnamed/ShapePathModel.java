/*
 * Immutable description of one shape path in a Lottie animation: a name, an index, shape data and
 * a closed flag. It creates the ShapePathContent that draws the path for a given drawable and
 * layer. Its string form shows only the name and the index.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.content.Content;

public final class ShapePathModel implements ContentSource {
    public final String name;
    public final int index;
    public final AnimatableShape shapeType;
    public final boolean closed;

    public ShapePathModel(String str, int i, AnimatableShape shapeType, boolean z) {
        this.name = str;
        this.index = i;
        this.shapeType = shapeType;
        this.closed = z;
    }

    @Override
    public final Content createPath(Drawable drawable, LottieComposition composition, BaseLayer layer) {
        return new ShapePathContent(drawable, layer, this);
    }

    @Override
    public final String toString() {
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }
}
