/*
 * Drives a drop shadow from five keyframe animations: color, opacity, direction, distance and
 * blur. The constructor builds each one from the effect, registers this object as its listener and
 * adds it to the second layer. Any value change invalidates the first layer so it redraws.
 * createDropShadow samples the current values into a ShadowEffect for drawing.
 */
package unnamed;

import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;

import android.graphics.Color;
import android.graphics.Matrix;

public final class DropShadowLayer implements AnimationListener {
    public final MultiTypeKeyframeAnimation color;
    public final BaseLayer callback;
    public final FloatAnimationTrack opacity;
    public final FloatAnimationTrack direction;
    public final FloatAnimationTrack distance;
    public final FloatAnimationTrack blurRadius;
    public Matrix matrix;
    public final BaseLayer layer;

    public DropShadowLayer(BaseLayer layer, BaseLayer fragmentActivity, DropShadowEffect dropShadow) {
        this.callback = layer;
        this.layer = fragmentActivity;
        BaseKeyframeAnimation createAnimation = ((ColorFactory) dropShadow.color).create();
        this.color = (MultiTypeKeyframeAnimation) createAnimation;
        createAnimation.addUpdateListener(this);
        fragmentActivity.addAnimation(createAnimation);

        this.opacity = ((FloatFactory) dropShadow.opacity).create();
        this.opacity.addUpdateListener(this);
        fragmentActivity.addAnimation(this.opacity);

        this.direction = ((FloatFactory) dropShadow.direction).create();
        this.direction.addUpdateListener(this);
        fragmentActivity.addAnimation(this.direction);

        this.distance = ((FloatFactory) dropShadow.distance).create();
        this.distance.addUpdateListener(this);
        fragmentActivity.addAnimation(this.distance);

        this.blurRadius = ((FloatFactory) dropShadow.blurRadius).create();
        this.blurRadius.addUpdateListener(this);
        fragmentActivity.addAnimation(this.blurRadius);
    }

    /**
     * Direction is read in degrees and converted to radians. dx is sin times distance, and dy is
     * cos(π + angle) times distance, which equals −cos times distance. So 0° puts the shadow
     * distance units up and 90° puts it distance units right.
     */
    public final ShadowEffect createDropShadow(Matrix matrix, int alpha) {
        float angle = this.direction.getFloatValue();
        float offset = (Float) this.distance.getValue();
        double radians = angle * 0.017453292F;
        
        float dx = (float) Math.sin(radians) * offset;
        float dy = (float) Math.cos(3.141592653589793 + radians) * offset;
        float blur = (Float) this.blurRadius.getValue();
        int baseColor = (Integer) this.color.getValue();
        
        // Shadow alpha is opacity scaled by the caller's alpha over 255; opacity 200 with alpha
        // 128 gives round(100.39) = 100.
        int shadowColor = Color.argb(
                Math.round((Float) this.opacity.getValue() * (float) alpha / 255.0F),
                Color.red(baseColor),
                Color.green(baseColor),
                Color.blue(baseColor)
        );
        
        ShadowEffect shadow = new ShadowEffect();
        // The blur value is scaled to a third before it is stored.
        shadow.blur = blur * 0.33F;
        shadow.dx = dx;
        shadow.dy = dy;
        shadow.color = shadowColor;
        shadow.filter = null;
        // The shadow is mapped by the drawing matrix and then by the inverse of the layer's own
        // transform. The inverse matrix is created on the first call and reused after that.
        shadow.applyMatrix(matrix);
        
        if (this.matrix == null) {
            this.matrix = new Matrix();
        }
        
        Matrix layerMatrix = this.layer.transform.getMatrix();
        layerMatrix.invert(this.matrix);
        shadow.applyMatrix(this.matrix);
        return shadow;
    }

    @Override
    public final void onValueChanged() {
        BaseLayer layer = this.callback;
        layer.invalidate();
    }

    /**
     * Only the opacity track takes the callback, wrapped in a CallbackHolder; the other four
     * tracks keep their keyframed values.
     */
    public final void addValueCallback(final LottieValueCallback multiPassApplyList) {
        CallbackHolder holder = new CallbackHolder(0, multiPassApplyList);
        this.opacity.setValueCallback(holder);
    }
}
