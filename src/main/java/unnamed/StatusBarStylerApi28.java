package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** API 28: the content may also draw into a cutout on the short edges. */
public class StatusBarStylerApi28 extends StatusBarStyler {
    @Override
    public void applyToWindow(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
