package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;

/**
 * Brings back, on resume, the demonstration or the stroke help that was showing when the game
 * was left: the layers are redrawn with it, starting at the given try.
 */
public final class RestoreStrokeHelpTask implements Runnable {
    public final StrokeWritingGameView view;
    public final boolean demoWas;
    public final boolean helpWas;
    public final int retry;

    public RestoreStrokeHelpTask(StrokeWritingGameView view, boolean demoWas, boolean helpWas, int retry) {
        this.view = view;
        this.demoWas = demoWas;
        this.helpWas = helpWas;
        this.retry = retry;
    }

    @Override
    public final void run() {
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        view.redrawWhenReady(demoWas, helpWas, retry, view.configChangeCount);
    }
}
