package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;

/**
 * Runs once a stroke count round is restored and laid out: a finished word keeps its answer
 * buttons locked until the next word, otherwise the hint's stroke is shown again.
 */
public final class RestoreTask implements Runnable {
    public final boolean wordFinished;
    public final StrokeCountGameView view;

    public RestoreTask(boolean wordFinished, StrokeCountGameView view) {
        this.wordFinished = wordFinished;
        this.view = view;
    }

    @Override
    public final void run() {
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        if (wordFinished) {
            view.setButtonsEnabled(false, true);
        } else {
            view.playStrokeDemo(0);
        }
    }
}
