package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** API 30: the content may draw into a cutout on any edge. */
public class StatusBarStylerApi30 extends StatusBarStylerApi29 {
    @Override
    public void applyToWindow(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
