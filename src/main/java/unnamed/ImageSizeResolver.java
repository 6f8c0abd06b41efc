/*
 * Works out the pixel size an ImageView should request along one axis, one dimension per call. The
 * layout-param size minus padding comes first, then the measured view size minus padding. Only for
 * WRAP_CONTENT on a view with no pending layout does it fall back to the largest screen dimension;
 * otherwise it returns 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ImageSizeResolver {
    public final ArrayList sizeCallbacks = new ArrayList();
    public final ImageView view;

    /**
     * Static, so the screen measurement is taken once and shared by all instances.
     */
    public static Integer maxDisplayDimension;
    public PreDrawSizeListener pendingCallback;

    public ImageSizeResolver(ImageView view) {
        this.view = view;
    }

    /**
     * For example, paramSize 300 with padding 20 gives 280. With MATCH_PARENT (-1), viewSize 500
     * and padding 20 give 480. A result of 0 means no usable size yet.
     */
    public final int resolveDimension(int viewSize, int paramSize, int paddingSize) {
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        ImageView imageView = this.view;
        // -2 is LayoutParams.WRAP_CONTENT: fall back to the largest screen dimension
        if (!imageView.isLayoutRequested() && paramSize == -2) {
            // 4 is Log.INFO, so the advice is logged only when INFO logging is enabled for this
            // tag.
            if (Log.isLoggable("CustomViewTarget", 4)) {
                Log.i("CustomViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use .override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
            }
            Context context = imageView.getContext();
            Integer num = maxDisplayDimension;
            if (num == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                ContextSwitcher.checkNotNull("Argument must not be null", windowManager);
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                // The larger of width and height is used, so the result does not depend on
                // orientation; a 1080x2340 display gives 2340.
                num = Integer.valueOf(Math.max(point.x, point.y));
                maxDisplayDimension = num;
            }
            return num.intValue();
        }
        return 0;
    }
}
