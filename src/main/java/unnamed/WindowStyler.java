package unnamed;

import android.view.Window;

/**
 * Styles an activity's window, for drawing edge to edge.
 */
public abstract class WindowStyler {
    public abstract void applyToWindow(Window window);
}
