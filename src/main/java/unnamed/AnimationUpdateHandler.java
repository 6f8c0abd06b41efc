/*
 * Passes each ValueAnimator frame to one of five kinds of target, chosen by the integer kind fixed
 * at construction. The targets are a picture card holder whose image is desaturated, a
 * ColorDrawable whose alpha is set, a KhanjiSwitchView whose thumb moves, an
 * AnimatedCompositionDrawable that is redrawn or advanced, and a ResultHolder2 whose root view's
 * parent is invalidated. The target is stored as Object and cast on every update, so kind and
 * target type must match or a ClassCastException follows.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.widget.KhanjiSwitchView;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    /**
     * Kinds 0 to 3 select their own branches, and any other value falls into the default branch,
     * which expects a ResultHolder2 target.
     */
    public AnimationUpdateHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The adapter argument is not stored; only the holder is kept, under kind 0.
     */
    public AnimationUpdateHandler(ListAdapter2 adapter, PictureCardViewHolder pictureCardViewHolder) {
        this.kind = 0;
        this.target = pictureCardViewHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object targetObject = this.target;
        switch (i) {
            case 0:
                PictureCardViewHolder pictureCardViewHolder = (PictureCardViewHolder) targetObject;
                Object animatedValue = valueAnimator.getAnimatedValue();
                // Case 0 expects Float values, and the same value drives both the saturation (0 is
                // grayscale, 1 is full colour) and the card alpha.
                float floatValue = ((Float) animatedValue).floatValue();
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(floatValue);
                Paint paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                View view = pictureCardViewHolder.imageView;
                // Layer type 2 is View.LAYER_TYPE_HARDWARE, so the paint's colour filter applies
                // to the whole rendered layer of the image.
                view.setLayerType(2, paint);
                view.setAlpha(1.0f);
                // Alpha maps linearly from the animated value: 0 gives 0.93, and 1 gives 0.07 +
                // 0.93 = 1.0.
                pictureCardViewHolder.cardView.setAlpha((floatValue * 0.07f) + 0.93f);
                return;
            case 1:
                ((ColorDrawable) targetObject).setAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 2:
                KhanjiSwitchView switchView = (KhanjiSwitchView) targetObject;
                int i2 = KhanjiSwitchView.DEFAULT_VALUE;
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                switchView.thumbPosition = ((Float) animatedValue2).floatValue();
                // Setting the field alone does not redraw, so invalidate schedules onDraw with the
                // new thumb position.
                switchView.invalidate();
                return;
            case 3:
                AnimatedCompositionDrawable drawable = (AnimatedCompositionDrawable) targetObject;
                UpdateMode updateMode = drawable.updateMode;
                // A null mode counts as AUTOMATIC, so only an explicit ENABLED takes the plain
                // invalidate path.
                if (updateMode == null) {
                    updateMode = UpdateMode.AUTOMATIC;
                }
                if (updateMode == UpdateMode.ENABLED) {
                    drawable.invalidateSelf();
                    return;
                }
                CompositionLayerGroup layerGroup = drawable.compositionLayer;
                if (layerGroup != null) {
                    // In any other mode, progress is pushed into the layer group, and nothing
                    // happens while no composition is loaded.
                    layerGroup.setProgress(drawable.progressAnimator.getAbsoluteValue());
                    return;
                }
                return;
            default:
                ((View) ((InflatedLayout) ((ResultHolder2) targetObject).content).rootView.getParent()).invalidate();
                return;
        }
    }

    /**
     * The view argument is not stored; kind 4 routes updates to the default branch.
     */
    public AnimationUpdateHandler(ResultHolder2 resultHolder2, View view) {
        this.kind = 4;
        this.target = resultHolder2;
    }
}
