package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.BoardGameView;

/**
 * The delayed steps of a new board round: kind 0 shows the board once it is set up, kind 1 opens
 * the game's tutorial.
 */
public final class DelayedStep implements Runnable {
    public final BoardGameView view;
    public final int kind;

    public DelayedStep(BoardGameView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        if (kind == 0) {
            view.refreshScreen();
        } else {
            view.showHelp();
        }
    }
}
