/*
 * Shows a loaded image in an ImageView on behalf of a Glide request. getSize measures the view
 * through ViewSizeResolver and either reports the size at once or queues the callback until a
 * pre-draw listener fires. The request is kept as a view tag. Load callbacks swap the shown bitmap
 * or drawable through setResource, and an Animatable result is started. onLoadCleared detaches the
 * pre-draw listener, drops queued size callbacks and stops any animation before showing the given
 * placeholder.
 */
package unnamed;

import com.bumptech.glide.request.target.SizeReadyCallback;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ImageViewTarget2 implements ImageTarget {
    /**
     * Set only when the last ready resource was Animatable, and reset on start, failure and clear,
     * so startAnimation and stopAnimation act only on the image currently shown.
     */
    public Animatable animatable;
    /**
     * 0 means resources are Bitmaps; any other value means Drawables, as setResource casts them.
     */
    public final int imageType;
    public final ImageView view;
    public final ViewSizeResolver sizeDeterminer;

    @Override // unnamed.Target
    public final void onDestroy() {
    }

    @Override // unnamed.Target
    public final void startAnimation() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override // unnamed.Target
    public final void stopAnimation() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override // unnamed.Target
    public final void setRequest(Task task) {
        // The request is stored in a view tag under a Glide id, so it travels with the view and
        // getRequest can find it again.
        this.view.setTag(R.id.glide_custom_view_target_tag, task);
    }

    @Override // unnamed.Target
    public final Task getRequest() {
        Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
        if (tag != null) {
            if (tag instanceof Task) {
                return (Task) tag;
            }
            // A non-Task tag means something else used this tag slot; Failures.fail is called, and
            // if it returns, null is returned.
            Failures.fail("You must not call setTag() on a view Glide is targeting");
        }
        return null;
    }

    public ImageViewTarget2(ImageView imageView, int imageType) {
        this.imageType = imageType;
        this.view = imageView;
        this.sizeDeterminer = new ViewSizeResolver(imageView);
    }

    @Override // unnamed.Target
    public final void getSize(SizeReadyCallback sizeReadyCallback) {
        ViewSizeResolver sizeDeterminer = this.sizeDeterminer;
        ArrayList callbacks = sizeDeterminer.callbacks;
        View view = sizeDeterminer.view;
        int paddingLeft = view.getPaddingLeft();
        int horizontalPadding = view.getPaddingRight() + paddingLeft;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params count as 0 for the requested size.
        int paramWidth = layoutParams != null ? layoutParams.width : 0;
        int width = sizeDeterminer.resolveDimension(view.getWidth(), paramWidth, horizontalPadding);
        int paddingTop = view.getPaddingTop();
        int verticalPadding = view.getPaddingBottom() + paddingTop;
        ViewGroup.LayoutParams heightLayoutParams = view.getLayoutParams();
        int paramHeight = heightLayoutParams != null ? heightLayoutParams.height : 0;
        int height = sizeDeterminer.resolveDimension(view.getHeight(), paramHeight, verticalPadding);
        // A dimension counts as ready when it is positive or exactly Integer.MIN_VALUE; for
        // example, width 300 with height 0 waits, while width 300 with height 200 reports at once.
        if (width <= 0 && width != Integer.MIN_VALUE || height <= 0 && height != Integer.MIN_VALUE) {
            // Size is not known yet: wait for the next pre-draw pass.
            if (!callbacks.contains(sizeReadyCallback)) {
                callbacks.add(sizeReadyCallback);
            }
            // Only one pre-draw listener is registered per resolver, however many callbacks are
            // waiting.
            if (sizeDeterminer.sizeCallback == null) {
                view.getViewTreeObserver().addOnPreDrawListener(sizeDeterminer.sizeCallback = new PreDrawSizeListener(sizeDeterminer));
            }
            return;
        }
        sizeReadyCallback.onSizeReady(width, height);
    }

    @Override // unnamed.Target
    public final void removeSizeCallback(SizeReadyCallback sizeReadyCallback) {
        this.sizeDeterminer.callbacks.remove(sizeReadyCallback);
    }

    @Override // unnamed.Target
    public final void onResourceReady(Object obj) {
        setResource(obj);
        if (obj instanceof Animatable) {
            Animatable animatable = (Animatable) obj;
            this.animatable = animatable;
            animatable.start();
            return;
        }
        this.animatable = null;
    }

    @Override // unnamed.Target
    public final void onLoadFailed(Drawable drawable) {
        setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override // unnamed.Target
    public final void onLoadStarted(Drawable drawable) {
        setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override // unnamed.Target
    public final void onLoadCleared(Drawable drawable) {
        ViewSizeResolver viewSizeResolver = this.sizeDeterminer;
        ViewTreeObserver viewTreeObserver = viewSizeResolver.view.getViewTreeObserver();
        // Removing a listener from an observer that is no longer alive throws
        // IllegalStateException, so liveness is checked first; the listener field and the queue
        // are reset either way.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(viewSizeResolver.sizeCallback);
        }
        viewSizeResolver.sizeCallback = null;
        viewSizeResolver.callbacks.clear();
        Animatable animatable = this.animatable;
        if (animatable != null) {
            // The animation is stopped before its drawable is replaced, so it does not keep
            // running after the view has moved on.
            animatable.stop();
        }
        setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(drawable);
    }

    @Override
    public final String toString() {
        return "Target for: " + this.view;
    }

    public final void setResource(Object obj) {
        // Casts by imageType, so a resource of the other kind fails with ClassCastException; null
        // passes either cast and clears the image.
        switch (this.imageType) {
            case 0:
                this.view.setImageBitmap((Bitmap) obj);
                return;
            default:
                this.view.setImageDrawable((Drawable) obj);
                return;
        }
    }
}
