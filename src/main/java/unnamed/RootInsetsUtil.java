/*
 * Wraps a view's root window insets and fills the wrapper with the root view's state. Returns null
 * while the view has no root insets, such as before it is attached to a window.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class RootInsetsUtil {
    public static WindowInsetsWrapper getRootWindowInsetsCompat(View view) {
        WindowInsets windowinsets = view.getRootWindowInsets();
        if (windowinsets == null) {
            return null;
        }

        WindowInsetsWrapper windowinsetscompat = WindowInsetsWrapper.ofWindowInsets(windowinsets, null);
        InsetsImpl impl = windowinsetscompat.impl;
        impl.setRootWindowInsets(windowinsetscompat);
        View rootView = view.getRootView();
        impl.copyRootViewBounds(rootView);
        impl.setRootView(rootView);
        impl.applyRootState();

        return windowinsetscompat;
    }
}
