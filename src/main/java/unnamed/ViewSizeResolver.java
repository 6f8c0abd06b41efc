/*
 * Works out one dimension for loading an image into an ImageView. It tries the layout parameter,
 * then the current view size, each less padding, and for a laid-out WRAP_CONTENT view it uses the
 * larger screen side. A result of 0 means the size is not known yet. The screen value is computed
 * once and kept in a static field shared by all instances.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ViewSizeResolver {
    private static final int PENDING_SIZE = 0;
    public static Integer screenDimension;
    public final ImageView view;
    public final ArrayList callbacks;
    public PreDrawSizeListener sizeCallback;

    public ViewSizeResolver(ImageView target) {
        this.callbacks = new ArrayList();
        this.view = target;
    }

    /**
     * For example, param 300 with padding 20 gives 280. With param WRAP_CONTENT (-2) and view size
     * 0, both differences are non-positive, so the screen branch decides.
     */
    public final int resolveDimension(int viewSize, int paramSize, int paddingSize) {
        int calculatedSize = paramSize - paddingSize;
        if (calculatedSize > 0)
            return calculatedSize;
        calculatedSize = viewSize - paddingSize;
        if (calculatedSize > 0)
            return calculatedSize;

        // A laid-out view with WRAP_CONTENT is sized to the screen
        if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (Log.isLoggable("ViewTarget", Log.INFO)) {
                Log.i("ViewTarget",
                        "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
            }
            return getScreenDimension(view.getContext());
        }
        return PENDING_SIZE;
    }

    private static int getScreenDimension(Context context) {
        // The larger of width and height is used, so the cached value is the same in either
        // orientation; for example, 1080 by 2340 gives 2340.
        if (screenDimension == null) {
            WindowManager windowManager =
                    (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Preconditions.checkNotNull(windowManager, "Argument must not be null");
            Display display = windowManager.getDefaultDisplay();
            Point displaySize = new Point();
            display.getSize(displaySize);
            screenDimension = Math.max(displaySize.x, displaySize.y);
        }
        return screenDimension;
    }
}
