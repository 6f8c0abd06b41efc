package unnamed;

import android.view.View;

/**
 * Work on a view put off until it is laid out (kind 1): AppUtils2.flashViewOverlay is run again
 * once the view has a size.
 */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Still without a size (not shown at all), the flash is dropped rather than retried forever.
        if (view.getWidth() != 0 && view.getHeight() != 0) {
            AppUtils2.flashViewOverlay(view);
        }
    }
}
