package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Receives a loaded resource or a placeholder, error or fallback drawable, and keeps its current
 * request.
 */
public interface DrawableTarget extends LifecycleAware {
    void addCallback(final SizeListener callback);

    Task getRequest();

    void onResourceReady(final Object resource);

    void removeCallback(final SizeListener callback);

    void setErrorDrawable(final Drawable drawable);

    void setFallback(final Drawable drawable);

    void setPlaceholder(final Drawable drawable);

    void setRequest(final Task request);
}
