/*
 * Answers inset queries for a wrapped platform WindowInsets. Each query turns the compat type mask
 * into platform types, calls the platform method and converts the platform Insets back to the
 * compat Insets. v wraps the platform's consumed insets with no view attached.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.view.View;
import android.view.WindowInsets;

public class vi3 extends Api30WindowInsets {
    public static final WindowInsetsWrapper v = WindowInsetsWrapper.ofWindowInsets(WindowInsets.CONSUMED, null);

    public vi3(WindowInsetsWrapper insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        // Unlike getInsets, this returns the insets the requested types would take even while they
        // are hidden.
        return Insets.toCompatInsets(this.platformInsets.getInsetsIgnoringVisibility(WindowInsetsImpl30.platformTypes(typeMask)));
    }

    // Nothing to copy on this API level.
    @Override
    public final void copyRootViewBounds(View view) {}

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(this.platformInsets.getInsets(WindowInsetsImpl30.platformTypes(typeMask)));
    }
}
