package unnamed;

import android.view.WindowManager;

/** Window attributes for drawing edge to edge. */
public final class WindowAttributeHelper {
    private WindowAttributeHelper() {
    }

    /** Lets the content extend into the display cutout along the short edges. */
    public static void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
