/*
 * Static wrappers that pass straight to View.dispatchApplyWindowInsets and
 * View.getStateDescription; the latter exists only from API level 30.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewCompatApi {
    public static WindowInsets dispatchWindowInsets(View fragment, WindowInsets insets) {
        return fragment.dispatchApplyWindowInsets(insets);
    }

    public static CharSequence getStateDescriptionOf(View info) {
        return info.getStateDescription();
    }
}
