/*
 * Wraps platform WindowInsets in an InsetsImpl chosen by SDK level, so callers read insets through
 * one type while the version-specific class does the work. The four edge getters, equality and
 * hashing all go through that impl. ofWindowInsets also gives the impl the root-window insets,
 * root view bounds and system UI visibility when the view is attached. IMPL holds an empty
 * instance picked once by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import androidx.core.graphics.Insets;

public final class WindowInsetsWrapper {
    public static WindowInsetsWrapper IMPL;
    public final InsetsImpl impl;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 34) {
            IMPL = InsetsImpl34.EMPTY;
        } else if (sdkInt >= 30) {
            IMPL = WindowInsetsImpl30.EMPTY;
        } else {
            IMPL = InsetsImpl.EMPTY;
        }
    }

    public WindowInsetsWrapper() {
        // The no-argument form builds the base InsetsImpl and passes it no platform insets.
        impl = new InsetsImpl(this);
    }

    public WindowInsetsWrapper(WindowInsets windowInsets) {
        // Checked from the newest level down, so each device gets the highest matching class;
        // below 28 it falls back to the stable-insets form.
        if (Build.VERSION.SDK_INT >= 35) {
            impl = new InsetsImpl35(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            impl = new InsetsImpl34(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            impl = new InsetsImpl31(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            impl = new WindowInsetsImpl30(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            impl = new Api30WindowInsets(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new DisplayCutoutInsets(this, windowInsets);
        } else {
            impl = new StableInsetsWindowInsets(this, windowInsets);
        }
    }

    /**
     * Each edge is reduced and clamped at 0, and when nothing changes the same object is returned.
     * Example: (10, 20, 0, 5) minus (4, 30, 0, 0) gives a new (6, 0, 0, 5), while subtracting all
     * zeros returns the input.
     */
    public static Insets insetsSubtract(Insets insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        return ((insets.left == newLeft) && (insets.top == newTop) && (insets.right == newRight) && (insets.bottom == newBottom))
                ? insets : Insets.of(newLeft, newTop, newRight, newBottom);
    }

    /**
     * Null insets throw NullPointerException, and a null or detached view gives a wrapper without
     * root information. The root steps run in order: root insets, root bounds, root view,
     * applyRootState, then visibility.
     */
    public static WindowInsetsWrapper ofWindowInsets(WindowInsets insets, View view) {
        WindowInsetsWrapper result = new WindowInsetsWrapper(Objects.requireNonNull(insets));
        if (view != null && view.isAttachedToWindow()) {
            result.impl.setRootWindowInsets(RootInsetsUtil.getRootWindowInsetsCompat(view));
            InsetsImpl impl = result.impl;
            View rootView = view.getRootView();
            impl.copyRootViewBounds(rootView);
            result.impl.setRootView(rootView);
            result.impl.applyRootState();
            result.impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return result;
    }

    public final int getBottom() {
        return impl.getSystemInsets().bottom;
    }

    public final int getLeft() {
        return impl.getSystemInsets().left;
    }

    public final int getRight() {
        return impl.getSystemInsets().right;
    }

    public final int getTop() {
        return impl.getSystemInsets().top;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsWrapper)) {
            return false;
        }
        WindowInsetsWrapper other = (WindowInsetsWrapper)o;
        return Objects.equals(impl, other.impl);
    }

    public final WindowInsets toWindowInsets() {
        InsetsImpl insetsVar = impl;
        // Only impls backed by BaseWindowInsets hold platform insets; any other impl gives null.
        if (insetsVar instanceof BaseWindowInsets) {
            return ((BaseWindowInsets)insetsVar).platformInsets;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        InsetsImpl insetsVar = impl;
        if (insetsVar == null) {
            return 0;
        }
        return insetsVar.hashCode();
    }
}
