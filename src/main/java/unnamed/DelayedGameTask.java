package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionGameView;

/**
 * The delayed steps of a new multiple choice round: kind 0 shows the question, kind 1 opens the
 * game's tutorial.
 */
public final class DelayedGameTask implements Runnable {
    public final MultiOptionGameView view;
    public final int kind;

    public DelayedGameTask(MultiOptionGameView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        if (kind == 0) {
            view.refreshQuestionView();
        } else {
            view.showHelp();
        }
    }
}
