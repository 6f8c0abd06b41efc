package unnamed;

import android.view.View;

/**
 * An inflated layout, held by its root view; its parent is redrawn when the layout animates
 * (AnimationUpdateHandler kind 4).
 */
public class InflatedLayout {
    public final View rootView;

    public InflatedLayout(View rootView) {
        this.rootView = rootView;
    }
}
