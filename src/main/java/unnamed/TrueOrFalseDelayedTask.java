package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.games.sentences.TrueOrFalseGameView;

/**
 * The true-or-false round's delayed steps. Mode 0 draws the new sentence (the right one or the
 * altered one, as trueResponse says) and lets the answer buttons take taps; mode 1 plays the
 * spoken sentence when the game's auto-play setting is on.
 */
public final class TrueOrFalseDelayedTask implements Runnable {
    public final TrueOrFalseGameView game;
    public final int mode;

    public TrueOrFalseDelayedTask(TrueOrFalseGameView game, int mode) {
        this.game = game;
        this.mode = mode;
    }

    @Override
    public final void run() {
        TrueOrFalseGameView game = this.game;
        if (game.isFinishing() || game.adapter == null) {
            return;
        }
        if (mode == 1) {
            game.speakEntry(true);
            return;
        }
        ChineseSentenceState sentence = game.adapter;
        TextView pinyinText = game.pinyinText;
        if (pinyinText != null) {
            pinyinText.setText(game.getPinyinText(sentence));
        }
        TextView meaningText = game.meaningText;
        if (meaningText != null) {
            meaningText.setText(sentence.translation);
        }
        // The feedback line stays empty until the answer.
        if (game.characterBView != null) {
            game.characterBView.setText("");
        }
        game.updateQuestionText();
        if (game.characterText != null) {
            game.characterText.setVisibility(View.VISIBLE);
        }
        if (game.answerButton1 != null) {
            game.answerButton1.setClickable(true);
        }
        if (game.answerButton2 != null) {
            game.answerButton2.setClickable(true);
        }
        game.answerReady = true;
    }
}
