package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The step of a view's sequence of all its views: the view itself, then its descendants depth
 * first, yielded into the scope.
 */
public final class ViewDescendantsBlock implements Runnable {
    public final View view;
    public SequenceIterator scope;

    public ViewDescendantsBlock(View view, SequenceIterator scope) {
        this.view = view;
        this.scope = scope;
    }

    @Override
    public void run() {
        yieldAll(view);
    }

    private void yieldAll(View current) {
        scope.yield(current);
        if (current instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) current;
            for (int i = 0; i < group.getChildCount(); i++) {
                yieldAll(group.getChildAt(i));
            }
        }
    }
}
