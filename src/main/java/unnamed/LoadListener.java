package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener of GlideUtils.loadImageWithOptions: a failed load runs onFailed, a ready drawable
 * goes to onReady. Both return false, so Glide still sets the result on the view itself.
 */
public final class LoadListener implements RequestListener<Drawable> {
    public final ActionTask onFailed;
    public final TaskDispatcher2 onReady;
    public final int kind;

    public LoadListener(ActionTask onFailed, TaskDispatcher2 onReady, int kind) {
        this.onFailed = onFailed;
        this.onReady = onReady;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        onFailed.invoke();
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        onReady.invoke(resource);
        return false;
    }
}
