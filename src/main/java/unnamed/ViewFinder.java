package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the views of an inflated layout for the screens' hand-written bindings. Built with a
 * mode, it is the client builder handed to an api description.
 */
public final class ViewFinder {
    public final int mode;

    public ViewFinder(int mode) {
        this.mode = mode;
    }

    /**
     * The first view with this id below root's children, searched child by child; null when none
     * has it, so a binding can name the missing id.
     */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
