/*
 * Static helpers for window insets: dispatch to a listener stored in a view tag, compute system
 * window insets into a rect, and install or remove a compat inset listener. When installing, the
 * applier is also stored in a tag below API 30. The platform listener is left alone when a certain
 * tag is set, and on removal it falls back to the listener in the dispatch tag.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public abstract class WindowInsetsHelper {
    /** Per-view state kept weakly, so a detached view is not held; screens read it beside their inset listeners. */
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View view) {
        // The listener comes from a view tag, so a view without that tag has nothing dispatched.
        View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) view.getTag(2131298104);
        if (listener != null) {
            listener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static WindowInsetsCompat computeWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, Rect rect) {
        WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
        // When the compat object has no platform insets, the rect is emptied and the input is
        // returned unchanged.
        if (windowInsets != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(view.computeSystemWindowInsets(windowInsets, rect), view);
        }
        rect.setEmpty();
        return windowInsetsCompat;
    }

    public static void setWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        InsetsApplier insetsApplier;
        if (listener != null) {
            insetsApplier = new InsetsApplier(view, listener);
        } else {
            insetsApplier = null;
        }
        // Below API 30 the applier, or null on removal, is also stored in a tag.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(2131298095, insetsApplier);
        }
        // A non-null value under this tag makes the method return before the platform listener is
        // touched.
        if (view.getTag(2131298094) != null) {
            return;
        }
        if (insetsApplier != null) {
            view.setOnApplyWindowInsetsListener(insetsApplier);
        } else {
            // Removal restores whatever listener is stored under the dispatch tag, which may
            // itself be null.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(2131298104));
        }
    }
}
