/*
 * Draws an animated rectangle with optionally rounded corners as Lottie shape content, producing
 * an android Path. The constructor turns the RectShapeModel's position, size and corner radius
 * into animation tracks, registers them with the layer and listens to each. A change on any of
 * them, or on the trim contents picked up in setContents, marks the path stale and invalidates the
 * drawable, and getPath rebuilds it on its next call. addValueCallback lets callers override size,
 * position or roundness.
 */
package unnamed;

import com.airbnb.lottie.utils.MiscUtils;

import com.airbnb.lottie.value.LottieValueCallback;

import android.graphics.Path;
import android.graphics.drawable.Drawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.model.KeyPath;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements AnimationListener, PathProvider, KeyPathElementContent {
    /**
     * Radius taken from a CornerRounding sibling, used only when the roundness track gives 0.
     */
    public AnimationTrack cornerRadiusAnim = null;
    public final Drawable drawable;
    public final boolean hidden;
    public final String name;
    public final AnimationTrack position;
    public final AnimationTrack size;
    public final FloatAnimationTrack roundness;
    // True while the cached path is up to date
    public boolean pathDirty;
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final Receiver pathCache = new Receiver(6);

    public RoundedRectContent(Drawable drawable, BaseLayer layer, RectShapeModel rectShape) {
        this.name = rectShape.name;
        this.hidden = rectShape.hidden;
        this.drawable = drawable;
        AnimationTrack g = rectShape.position.createAnimation();
        this.position = g;
        AnimationTrack g2 = ((AnimatablePoint) rectShape.size).createAnimation();
        this.size = g2;
        FloatAnimationTrack g3 = rectShape.cornerRadius.createAnimation();
        this.roundness = g3;
        // The layer advances these tracks, and the listeners below route each of their value
        // changes to onValueChanged.
        layer.addAnimation(g);
        layer.addAnimation(g2);
        layer.addAnimation(g3);
        g.addUpdateListener(this);
        g2.addUpdateListener(this);
        g3.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Marking the path stale makes the next getPath rebuild it; invalidateSelf asks the
        // drawable to redraw with the new path.
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        for (int i = 0; i < list.size(); i++) {
            Content item = (Content) list.get(i);
            // Only TrimContent of type 1 is collected into pathCache and listened to; other trims
            // and unrelated contents are ignored.
            if ((item instanceof TrimContent) && ((TrimContent) item).type == 1) {
                this.pathCache.contents.add((TrimContent) item);
                ((TrimContent) item).addListener(this);
            } else if (item instanceof CornerRounding) {
                this.cornerRadiusAnim = ((CornerRounding) item).radius;
            }
        }
    }

    @Override
    public final Path getPath() {
        float l;
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden rectangle yields an empty path, still marked current so later calls skip the
        // rebuild.
        if (this.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        PointF pointF2 = (PointF) this.size.getValue();
        float f = pointF2.x / 2.0f;
        float f2 = pointF2.y / 2.0f;
        FloatAnimationTrack roundnessTrack = this.roundness;
        if (roundnessTrack == null) {
            l = 0.0f;
        } else {
            l = roundnessTrack.getFloatValue();
        }
        // The sibling radius is capped at the smaller half side, for example 15 for a 30 by 40
        // rectangle.
        if (l == 0.0f) {
            AnimationTrack animationTrack = this.cornerRadiusAnim;
            if (animationTrack != null) {
                l = Math.min(((Float) animationTrack.getValue()).floatValue(), Math.min(f, f2));
            }
        }
        float min = Math.min(f, f2);
        // Roundness is capped the same way: a 100 by 40 rectangle with roundness 30 uses radius
        // 20, so its short sides become full semicircles.
        if (l > min) {
            l = min;
        }
        PointF pointF3 = (PointF) this.position.getValue();
        // The outline starts on the right edge and runs clockwise on screen: down the right side,
        // leftward along the bottom, up the left side and back along the top. When the radius r is
        // positive, each corner gets a quarter arc inside a 2r by 2r box.
        this.path.moveTo(pointF3.x + f, (pointF3.y - f2) + l);
        this.path.lineTo(pointF3.x + f, (pointF3.y + f2) - l);
        if (l > 0.0f) {
            RectF rectF = this.rect;
            float f3 = pointF3.x + f;
            float f4 = pointF3.y + f2;
            rectF.set(f3 - (l * 2.0f), f4 - (l * 2.0f), f3, f4);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((pointF3.x - f) + l, pointF3.y + f2);
        if (l > 0.0f) {
            RectF rectF2 = this.rect;
            float f5 = pointF3.x;
            float f6 = f5 - f;
            float f7 = pointF3.y;
            float f8 = f7 + f2;
            float f9 = l * 2.0f;
            rectF2.set(f6, f8 - f9, f5 - f + f9, f8);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(pointF3.x - f, (pointF3.y - f2) + l);
        if (l > 0.0f) {
            RectF rectF3 = this.rect;
            float f10 = pointF3.x;
            float f11 = f10 - f;
            float f12 = pointF3.y;
            float f13 = f12 - f2;
            float f14 = l * 2.0f;
            rectF3.set(f11, f13, f10 - f + f14, f12 - f2 + f14);
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((pointF3.x + f) - l, pointF3.y - f2);
        if (l > 0.0f) {
            RectF rectF4 = this.rect;
            float f15 = pointF3.x + f;
            float f16 = l * 2.0f;
            float f17 = pointF3.y - f2;
            rectF4.set(f15 - f16, f17, f15, f16 + f17);
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Trimming runs on the finished closed path, using the trims gathered in setContents.
        this.pathCache.applyTrim(this.path);
        this.pathDirty = true;
        return this.path;
    }

    @Override
    public final void addValueCallback(Object obj, LottieValueCallback callback) {
        // Keys are compared by identity with the ViewConstants objects, and any other key is
        // ignored.
        if (obj == ViewConstants.tmpPointD) {
            this.size.setValueCallback(callback);
        } else if (obj == ViewConstants.tmpPointE) {
            this.position.setValueCallback(callback);
        } else if (obj == ViewConstants.zeroFloat) {
            this.roundness.setValueCallback(callback);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void resolveKeyPath(KeyPath pathKey, int i, List arrayList, KeyPath pathKey2) {
        MiscUtils.resolveKeyPath(pathKey, i, arrayList, pathKey2, this);
    }
}
