package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.SimVsTraGameView;

/**
 * The delayed steps of a new simplified-or-traditional round: kind 0 shows the question, kind 1
 * opens the game's tutorial.
 */
public final class DelayedAction2 implements Runnable {
    public final SimVsTraGameView view;
    public final int kind;

    public DelayedAction2(SimVsTraGameView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        if (kind == 0) {
            view.updateQuestionText();
        } else {
            view.showHelp();
        }
    }
}
