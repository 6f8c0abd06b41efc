package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/** View calls that exist from API 29 on. */
public final class ViewApi29 {
    private ViewApi29() {
    }

    /**
     * Lets the view consume what it fits of the insets in inoutInsets; what it keeps for itself is
     * written to outLocalInsets, and inoutInsets is left with the rest.
     */
    public static void computeSystemWindowInsets(View view, Rect inoutInsets, Rect outLocalInsets) {
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inoutInsets)).build();
        Insets remaining = view.computeSystemWindowInsets(insets, outLocalInsets).getSystemWindowInsets();
        inoutInsets.set(remaining.left, remaining.top, remaining.right, remaining.bottom);
    }
}
