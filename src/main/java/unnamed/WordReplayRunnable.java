package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;

/**
 * The stroke writing game's automatic replay at its start (kind 8): the word's strokes are shown
 * once more, unless stroke animation is switched off in the settings.
 */
public final class WordReplayRunnable implements Runnable {
    public final StrokeWritingGameView game;
    public final int kind;

    public WordReplayRunnable(StrokeWritingGameView game, int kind) {
        this.game = game;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!game.isFinishing() && !game.isDemonstrating) {
            game.startDemonstration(false);
        }
    }
}
