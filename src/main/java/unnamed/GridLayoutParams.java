/*
 * Adds six public per-child flags and counters to WeightedLayoutParams. Each constructor only
 * forwards to the matching superclass constructor, so all the new fields start at false or zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends WeightedLayoutParams {

    public boolean pinned;

    public int cellCount;

    public int extraSpace;

    public boolean expandable;

    public boolean fixedEdges;

    public boolean expanded;

    public GridLayoutParams(int width, int height) {
        super(width, height);
    }

    public GridLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public GridLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

}
