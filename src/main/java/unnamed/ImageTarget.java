package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SizeReadyCallback;

/**
 * An ImageView that a load fills: it shows the placeholder, the resource or the error drawable, keeps the load's
 * request, reports the size to fetch, and runs an animated resource only while its screen is started.
 */
public interface ImageTarget {
    void onLoadStarted(Drawable placeholder);

    void onResourceReady(Object resource);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeholder);

    Task getRequest();

    void setRequest(Task request);

    void getSize(SizeReadyCallback callback);

    void removeSizeCallback(SizeReadyCallback callback);

    void startAnimation();

    void stopAnimation();

    void onDestroy();
}
