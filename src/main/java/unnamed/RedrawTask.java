/*
 * Runs a stroke-writing redraw: the constructor builds the StrokeWritingRedrawRunnable at once
 * from its arguments, and each run delegates to it.
 */
package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;

/** StrokeWritingRedrawRunnable under the name StrokeWritingGameView uses for it. */
public final class RedrawTask implements Runnable {
    public final StrokeWritingRedrawRunnable redraw;

    public RedrawTask(int retry, StrokeWritingGameView view, Integer configVersion, boolean demoWas, boolean helpWas) {
        this.redraw = new StrokeWritingRedrawRunnable(retry, view, configVersion, demoWas, helpWas);
    }

    @Override
    public final void run() {
        // Every run reuses the same runnable.
        redraw.run();
    }
}
