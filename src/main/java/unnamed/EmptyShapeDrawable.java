/*
 * A Lottie layer with nothing to paint. drawShape is empty, and resetBounds collapses the bounds
 * to an empty rectangle at the origin after the base class has filled them in.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

public final class EmptyShapeDrawable extends ShapeDrawableBase {
   public EmptyShapeDrawable(LottieDrawable host, Layer model) {
      super(host, model);
   }

   @Override
   public final void drawShape(Canvas canvas, Matrix matrix, int alpha, ShapeEffect effect) {
   }

   @Override
   public final void resetBounds(RectF bounds, Matrix matrix, boolean applyParents) {
      super.resetBounds(bounds, matrix, applyParents);
      // This runs after the super call so that the base result is overwritten. In the reverse
      // order the base bounds would remain.
      bounds.set(0.0F, 0.0F, 0.0F, 0.0F);
   }
}
