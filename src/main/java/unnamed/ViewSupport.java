package unnamed;

import java.util.WeakHashMap;

/**
 * ViewCompat's per-view state, kept weakly so that detached views can be collected. InsetsApplier
 * reads it below API 30 before it asks for a new insets pass.
 */
public final class ViewSupport {
    public static final WeakHashMap weakMap = new WeakHashMap();

    private ViewSupport() {
    }
}
