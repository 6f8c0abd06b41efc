package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.cyrodor.baselibrary.mvp.view.games.sentences.FillTheGapGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.ToneGameView;

/**
 * A tap on an answer button (index in button order), handled on ACTION_DOWN like the other
 * option games: an option not yet answered goes to handleAnswer when it is the right one and to
 * onOptionTapped otherwise. Returns false so the button's own touch handling still runs.
 */
public final class AnswerTouchListener implements View.OnTouchListener {
    public final Object game;
    public final int index;

    public AnswerTouchListener(FillTheGapGameView game, int index) {
        this.game = game;
        this.index = index;
    }

    public AnswerTouchListener(ToneGameView game, int index) {
        this.game = game;
        this.index = index;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (this.game instanceof FillTheGapGameView) {
            FillTheGapGameView game = (FillTheGapGameView) this.game;
            if (game.checkAndMarkAnswered(view.getId(), true)) {
                return false;
            }
            Button button = this.index == 0 ? game.answerButton1 : game.answerButton2;
            // randomButtonIndex counts from 1: it names the button that shows the gap's part.
            if (game.randomButtonIndex == this.index + 1) {
                game.handleAnswer(game.contentId, (WordEntry2) null, button);
            } else {
                game.onOptionTapped(button, game.contentId, -1, String.valueOf(button.getText()));
            }
            return false;
        }
        ToneGameView game = (ToneGameView) this.game;
        if (game.chineseCharacterState == null || game.checkAndMarkAnswered(view.getId(), true)) {
            return false;
        }
        Button button;
        String option;
        switch (this.index) {
            case 0:
                button = game.answerButton1;
                option = game.option1;
                break;
            case 1:
                button = game.answerButton2;
                option = game.option2;
                break;
            case 2:
                button = game.answerButton3;
                option = game.option3;
                break;
            default:
                button = game.answerButton4;
                option = game.option4;
        }
        // fillOptions puts the right syllable, currentCharacter, on one button.
        if (AppUtils5.equalsNullable(option, game.currentCharacter)) {
            game.handleAnswer(game.contentId, game.chineseCharacterState, button);
        } else {
            game.onOptionTapped(button, game.contentId, -1, option);
        }
        return false;
    }
}
