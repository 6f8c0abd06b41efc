/*
 * A callback pair for an image load: one method gets the request and its bitmap, the other reports
 * failure.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {

    void onBitmapReady(ImageRequest request, Bitmap bitmap);

    void onLoadFailed();
}
