/*
 * A deferred redraw request: when run, it asks the stroke writing view to redraw once ready,
 * passing the stored animate and force flags, the count and the next index.
 */
package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;

public final class StrokeWritingRedrawRunnable implements Runnable {
    public final StrokeWritingGameView view;
    public final boolean animate;
    public final boolean force;
    public final int index;
    public final Integer count;

    public StrokeWritingRedrawRunnable(int i, StrokeWritingGameView strokeWritingGameView, Integer num, boolean z, boolean z2) {
        this.view = strokeWritingGameView;
        this.animate = z;
        this.force = z2;
        this.index = i;
        this.count = num;
    }

    @Override
    public final void run() {
        int i = StrokeWritingGameView.INITIAL_VALUE;
        // The view gets index + 1, so a runnable built with index 0 requests 1.
        this.view.redrawWhenReady(this.animate, this.force, this.index + 1, this.count);
    }
}
