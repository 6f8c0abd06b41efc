/*
 * A Runnable that writes progress as "current / total · label" into a ReleaseTestView's status
 * text; for example 3, 10 and "Lesson" give "3 / 10 · Lesson". It does nothing once the view is
 * finishing or destroyed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrodor.baselibrary.mvp.view.settings.ReleaseTestView;

public final class ReleaseTestUpdater implements Runnable {
    public final ReleaseTestView view;
    public final int current;
    public final int total;
    public final String label;

    public ReleaseTestUpdater(ReleaseTestView view, int current, int total, String label) {
        this.view = view;
        this.current = current;
        this.total = total;
        this.label = label;
    }

    @Override
    public final void run() {
        ReleaseTestView releaseTestView = this.view;
        if (!releaseTestView.isFinishing() && !releaseTestView.isDestroyed()) {
            PreviewBinding previewBinding = releaseTestView.binding;
            if (previewBinding != null) {
                ((AppCompatTextView) previewBinding.statusText).setText(this.current + " / " + this.total + " \u00b7 " + this.label);
                return;
            }
            // Reached only when binding was never set. The Kotlin helper throws, so the throw null
            // after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
