package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.flashcard.MultiCardGameView;

/**
 * The delayed steps of a new multi card round: kind 0 shows the question once the cards are
 * dealt, kind 1 opens the game's tutorial.
 */
public final class MultiCardRunnable implements Runnable {
    public final MultiCardGameView view;
    public final int kind;

    public MultiCardRunnable(MultiCardGameView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        if (kind == 0) {
            view.refreshQuestion();
        } else {
            view.showTutorialIfNeeded();
        }
    }
}
