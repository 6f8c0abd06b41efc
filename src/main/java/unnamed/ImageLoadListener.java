package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Reports the end of a picture load and lets Glide show the result as usual: to a grid card's
 * PictureLoadCallback (the picture, or null when it failed), or (kind 1, AppUtils5.loadImageInto)
 * to an ImageCallback when it loaded and to the failure action when it did not.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    private final PictureLoadCallback pictureCallback;
    private final TaskDispatcher onFailure;
    private final ImageCallback callback;
    public final int kind;

    public ImageLoadListener(PictureLoadCallback pictureCallback) {
        this.pictureCallback = pictureCallback;
        this.onFailure = null;
        this.callback = null;
        this.kind = 0;
    }

    public ImageLoadListener(TaskDispatcher onFailure, ImageCallback callback, int kind) {
        this.pictureCallback = null;
        this.onFailure = onFailure;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (pictureCallback != null) {
            pictureCallback.onImageLoaded(null);
        } else if (onFailure != null) {
            onFailure.call();
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (pictureCallback != null) {
            pictureCallback.onImageLoaded(resource);
        } else if (callback != null) {
            callback.onImageReady(resource);
        }
        return false;
    }
}
