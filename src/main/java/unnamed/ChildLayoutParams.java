/*
 * Layout parameters for a child view: the framework's margin params plus a behavior reference, a
 * reusable child rectangle, and two flags where enabled starts true and dirty starts false. Every
 * constructor only forwards to a superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
// The framework params, not this package's LayoutParams that extends this class.
import android.view.ViewGroup.LayoutParams;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public ItemViewHolder behavior;
    public final Rect childRect = new Rect();
    public boolean enabled = true;
    public boolean dirty = false;

    public ChildLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ChildLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ChildLayoutParams(LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ChildLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    /**
     * The cast selects the plain LayoutParams constructor, so only width and height are copied;
     * the margins and this class's extra fields keep their defaults.
     */
    public ChildLayoutParams(ChildLayoutParams childLayoutParams) {
        super((LayoutParams) childLayoutParams);
    }
}
