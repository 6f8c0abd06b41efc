package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

/**
 * Base of the shapes an animation draws for one layer model. drawShape paints the shape;
 * resetBounds starts from the parent's matrix and leaves the subclass to set the bounds.
 */
public abstract class ShapeDrawableBase {
    public final LottieDrawable host;
    public final Layer model;
    public final Matrix boundsMatrix = new Matrix();

    public ShapeDrawableBase(LottieDrawable host, Layer model) {
        this.host = host;
        this.model = model;
    }

    public abstract void drawShape(Canvas canvas, Matrix matrix, int alpha, ShapeEffect effect);

    public void resetBounds(RectF bounds, Matrix matrix, boolean applyParents) {
        bounds.set(0.0F, 0.0F, 0.0F, 0.0F);
        this.boundsMatrix.set(matrix);
    }
}
