/*
 * Keeps the outline that a shape animation currently yields and rebuilds it only after a change.
 * The shape's animation and each trim content with type 1 taken in setContents call
 * onValueChanged. That call marks the cached path stale and asks the drawable to redraw, and the
 * next getPath rebuilds the path from the current animated value and the trims.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;

import java.util.List;

/**
 * Draws one animated outline of a shape, trimmed by the trim paths that come before it.
 */
public final class ShapePathContent implements Content, PathProvider, AnimationListener {
    public final String name;
    public final Drawable drawable;
    public final AnimationTrack shapeAnimation;
    public final Path path = new Path();
    public final Receiver trimPaths = new Receiver(6);
    // True while the path is up to date.
    public boolean pathValid;

    public ShapePathContent(Drawable drawable, BaseLayer layer, ShapePathModel shape) {
        this.name = shape.name;
        this.drawable = drawable;
        // The animation is added to the layer and listened to here, so each new animated value
        // reaches onValueChanged.
        this.shapeAnimation = shape.shapeType.createAnimation();
        layer.addAnimation(shapeAnimation);
        shapeAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Object content = contentsBefore.get(i);
            // Only trim contents from the list before this shape, and only those with type 1, are
            // kept; subscribing to them means a trim change also invalidates the path.
            if (content instanceof TrimContent && ((TrimContent) content).type == 1) {
                trimPaths.contents.add(content);
                ((TrimContent) content).addListener(this);
            }
        }
    }

    @Override
    public final Path getPath() {
        if (pathValid) {
            return path;
        }
        path.reset();
        // A null value leaves the path empty but still marks it valid, so it stays empty until the
        // next change.
        Path value = (Path) shapeAnimation.getValue();
        if (value != null) {
            path.set(value);
            path.setFillType(Path.FillType.EVEN_ODD);
            // Trimming comes after the fill type is set and works on the copy, never on the
            // animation's own path.
            trimPaths.applyTrim(path);
        }
        pathValid = true;
        return path;
    }

    @Override
    public final String getName() {
        return name;
    }
}
