package unnamed;

import android.view.View;

/**
 * Reacts to a view's window insets (as WindowInsetsWrapper) and returns the insets left for its
 * children.
 */
public interface InsetsApplyListener {
    WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets);
}
