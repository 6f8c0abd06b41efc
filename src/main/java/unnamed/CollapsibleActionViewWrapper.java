package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionViewWrapper extends FrameLayout implements CollapsibleWrapperContract {
    public final CollapsibleActionView collapsibleView;

    public CollapsibleActionViewWrapper(View child) {
        super(child.getContext());
        // The child must implement CollapsibleActionView, or this cast throws ClassCastException.
        this.collapsibleView = (CollapsibleActionView) child;
        addView(child);
    }
}
