/*
 * Styles a window by passing its layout attributes to WindowAttributeHelper.adjustLayoutParams; a
 * null window throws at getClass().
 */
package unnamed;

import android.view.Window;

public class DefaultWindowStyler extends WindowStyler {
    @Override
    public void applyToWindow(Window window) {
        window.getClass();
        WindowAttributeHelper.adjustLayoutParams(window.getAttributes());
    }
}
