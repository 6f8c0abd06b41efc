/*
 * Handles taps on one of two character views in a true-or-false sentence game. Each tap logs a
 * game_action_button analytics event with the action sentence_tap, then asks the game view to open
 * the tapped character. The type fixed at construction chooses the view: 0 for character A, any
 * other value for character B.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.games.sentences.TrueOrFalseGameView;

public final class SentenceTapListener implements View.OnClickListener {
    public final int type;
    public final TrueOrFalseGameView gameView;

    public SentenceTapListener(TrueOrFalseGameView gameView, int type) {
        this.type = type;
        this.gameView = gameView;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        TrueOrFalseGameView gameView = this.gameView;
        CharSequence noText = null;
        switch (type) {
            case 0: {
                int state = TrueOrFalseGameView.defaultState;
                StudyHelpers.getAnalytics().logEvent(gameView, "game_action_button", MapUtils.mapOf(new Pair2("game_id", gameView.gameId), new Pair2("action", "sentence_tap")));
                TextView textView = gameView.characterAView;
                // Reads the text at tap time, so it reflects whatever the view shows at that
                // moment.
                gameView.openCharacter(String.valueOf(textView != null ? textView.getText() : noText));
                return;
            }
            default: {
                int state = TrueOrFalseGameView.defaultState;
                StudyHelpers.getAnalytics().logEvent(gameView, "game_action_button", MapUtils.mapOf(new Pair2("game_id", gameView.gameId), new Pair2("action", "sentence_tap")));
                TextView textView = gameView.characterBView;
                gameView.openCharacter(String.valueOf(textView != null ? textView.getText() : noText));
                return;
            }
        }
    }
}
