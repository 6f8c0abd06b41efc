package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class vi3 extends ti3 {
    public static final cj3 v = cj3.g(WindowInsets.CONSUMED, null);

    public vi3(cj3 insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    /**
     * Reports insets of these types even while they are hidden. h reports only insets currently
     * visible.
     */
    @Override
    public zd1 E(int typeMask) {
        return zd1.b(this.c.getInsetsIgnoringVisibility(aj3.a(typeMask)));
    }

    // Nothing to copy on this API level.
    @Override
    public final void d(View view) {}

    @Override
    public zd1 h(int typeMask) {
        return zd1.b(this.c.getInsets(aj3.a(typeMask)));
    }
}
