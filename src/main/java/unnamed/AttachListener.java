package unnamed;

import android.view.View;

/**
 * Kind 0: asks for the window insets once the view is attached (they are dispatched only to
 * attached views), then stops listening.
 */
public final class AttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final int kind;

    public AttachListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View attached) {
        attached.removeOnAttachStateChangeListener(this);
        attached.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View detached) {
    }
}
