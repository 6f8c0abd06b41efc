package unnamed;

import android.widget.TextView;

/**
 * The last step of un-highlighting a row title (MultiTaskRunnable kind 6, kind 1 here): once its
 * colour has faded back, the plain colour the fade left behind is dropped, so the title shows its
 * own background again.
 */
public final class DelayedViewTask implements Runnable {
    public final TextView view;
    public final int kind;

    public DelayedViewTask(TextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        view.setBackground(null);
    }
}
