package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.SizeReadyCallback;

/**
 * Where a load puts its result: it shows the placeholder, the resource or the error drawable, keeps the load's
 * request, and tells the load the size to fetch once it knows it.
 */
public interface LoadTarget extends LifecycleListener {
    void onResourceReady(Object resource);

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    Task getRequest();

    void setRequest(Task request);

    void getSize(SizeReadyCallback callback);

    void removeSizeCallback(SizeReadyCallback callback);

    void clear(Drawable placeholder);
}
