package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;

/**
 * Runs once a restored stroke writing round is laid out: the saved strokes are drawn again,
 * with the stroke help if it was pending, and a word that was completed shows its completion.
 */
public final class RoundRestoreTask implements Runnable {
    public final boolean completeAfterRestore;
    public final StrokeWritingGameView view;
    public final StrokeWritingRoundState saved;

    public RoundRestoreTask(boolean completeAfterRestore, StrokeWritingGameView view, StrokeWritingRoundState saved) {
        this.completeAfterRestore = completeAfterRestore;
        this.view = view;
        this.saved = saved;
    }

    @Override
    public final void run() {
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        view.redrawWhenReady(false, saved.strokeHelpPending, 0, view.configChangeCount);
        if (completeAfterRestore) {
            view.updateCompletionButton(true);
        }
    }
}
