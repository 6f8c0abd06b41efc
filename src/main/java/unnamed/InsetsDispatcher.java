package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Hands insets to a view's own onApplyWindowInsets and returns what the view leaves over. */
public final class InsetsDispatcher {
    private InsetsDispatcher() {
    }

    public static WindowInsetsWrapper dispatch(View view, WindowInsetsWrapper insets) {
        WindowInsets platformInsets = insets.toWindowInsets();
        if (platformInsets != null) {
            WindowInsets result = view.onApplyWindowInsets(platformInsets);
            // Unchanged insets keep the same wrapper, with its root state.
            if (!result.equals(platformInsets)) {
                return WindowInsetsWrapper.ofWindowInsets(result, view);
            }
        }
        return insets;
    }
}
