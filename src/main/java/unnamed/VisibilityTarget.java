package unnamed;

import android.view.View;

/**
 * The view whose visibility an animation shows at its start and sets at its end.
 */
public final class VisibilityTarget {
    public final View view;

    public VisibilityTarget(View view) {
        this.view = view;
    }
}
