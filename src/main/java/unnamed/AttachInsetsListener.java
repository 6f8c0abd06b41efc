/*
 * When the watched view attaches to a window, this listener removes itself and asks for window
 * insets to be applied again.
 */
package unnamed;

import android.view.View;


public final class AttachInsetsListener implements View.OnAttachStateChangeListener {
    public final int mode;
    public final View view;

    public AttachInsetsListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    private void handleDetached(View v) {
    }

    private void handleAttached(View v) {
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        int mode = this.mode;
        View target = view;
        // A nonzero mode acts on the view given at construction, and mode 0 acts on the view
        // passed to the callback.
        if (mode != 0) {
            target.removeOnAttachStateChangeListener(this);
            target.requestApplyInsets();
            return;
        }

        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
