/*
 * One touch listener per option button of a MultiOptionPinyinGameView. The index given at
 * construction selects which answer button, position and random id are passed with the event to
 * handleOptionTouch, and that call's result is returned as the consumed flag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionPinyinGameView;

public final class PinyinOptionTouchListener implements View.OnTouchListener {
    public final MultiOptionPinyinGameView gameView;
    public final int index;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.index) { // position of the touched option button
            case 0: {
                return gameView.handleOptionTouch(gameView.answerButton1, 0, gameView.randomId1, event);
            }
            case 1: {
                return gameView.handleOptionTouch(gameView.answerButton2, 1, gameView.randomId2, event);
            }
            case 2: {
                return gameView.handleOptionTouch(gameView.answerButton3, 2, gameView.randomId3, event);
            }
            // Any index other than 0, 1 or 2, including negative ones, maps to the fourth button
            // and position 3.
            default: {
                return gameView.handleOptionTouch(gameView.answerButton4, 3, gameView.randomId4, event);
            }
        }
    }

    public PinyinOptionTouchListener(MultiOptionPinyinGameView view, int index) {
        super();
        this.index = index;
        gameView = view;
    }

}
