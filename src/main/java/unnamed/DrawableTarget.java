/*
 * Contract for a Glide target that also receives lifecycle callbacks: it holds its request,
 * registers and removes size callbacks, and receives the placeholder, error and fallback drawables
 * and the loaded resource.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.SizeReadyCallback;

import android.graphics.drawable.Drawable;

public interface DrawableTarget extends LifecycleListener {
    void addCallback(final SizeReadyCallback callback);

    Task getRequest();

    void onResourceReady(final Object resource);

    void removeCallback(final SizeReadyCallback callback);

    void setErrorDrawable(final Drawable drawable);

    void setFallback(final Drawable drawable);

    void setPlaceholder(final Drawable drawable);

    void setRequest(final Task request);
}
