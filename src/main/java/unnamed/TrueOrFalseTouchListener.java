/*
 * Handles a touch on one of the two true-or-false answer buttons. Mode 0 answers with the first
 * button and any other mode with the second. On an ACTION_DOWN, while the game view has
 * answerReady set and checkAndMarkAnswered returns false, checkAnswer runs with the button's
 * index, the button and a flag for that choice. It always returns false, so the touch is not
 * consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.sentences.TrueOrFalseGameView;

public final class TrueOrFalseTouchListener implements View.OnTouchListener {
    public final int mode;
    public final TrueOrFalseGameView gameView;

    public TrueOrFalseTouchListener(TrueOrFalseGameView gameView, int mode) {
        this.mode = mode;
        this.gameView = gameView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int mode = this.mode;
        TrueOrFalseGameView gameView = this.gameView;
        switch (mode) {
            case 0:
                // Action 0 is MotionEvent.ACTION_DOWN, so only the first contact of a gesture is
                // counted.
                if (event.getActionMasked() == 0 && gameView.answerReady && !gameView.checkAndMarkAnswered(v.getId(), true)) {
                   gameView.checkAnswer(0, gameView.answerButton1, true);
                }
                return false;
            default:
                if (event.getActionMasked() == 0 && gameView.answerReady && !gameView.checkAndMarkAnswered(v.getId(), true)) {
                   gameView.checkAnswer(1, gameView.answerButton2, false);
                }
                return false;
        }
    }
}
