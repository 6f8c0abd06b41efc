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
                return gameView.handleOptionTouch(gameView.optionButton1, 0, gameView.optionValue1, event);
            }
            case 1: {
                return gameView.handleOptionTouch(gameView.optionButton2, 1, gameView.optionValue2, event);
            }
            case 2: {
                return gameView.handleOptionTouch(gameView.optionButton3, 2, gameView.optionValue3, event);
            }
            default: {
                return gameView.handleOptionTouch(gameView.optionButton4, 3, gameView.optionValue4, event);
            }
        }
    }

    public PinyinOptionTouchListener(MultiOptionPinyinGameView view, int index) {
        super();
        this.index = index;
        gameView = view;
    }

}
