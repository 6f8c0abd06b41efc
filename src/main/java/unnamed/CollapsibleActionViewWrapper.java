package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionViewWrapper extends FrameLayout implements androidx.appcompat.view.CollapsibleActionView {
    public final CollapsibleActionView collapsibleView;

    public CollapsibleActionViewWrapper(View child) {
        super(child.getContext());
        // The child must implement CollapsibleActionView, or this cast throws ClassCastException.
        this.collapsibleView = (CollapsibleActionView) child;
        addView(child);
    }

    // The action bar expands and collapses the wrapper; the platform view inside does the work.
    @Override
    public void onActionViewExpanded() {
        collapsibleView.onActionViewExpanded();
    }

    @Override
    public void onActionViewCollapsed() {
        collapsibleView.onActionViewCollapsed();
    }
}
