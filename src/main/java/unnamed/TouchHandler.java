package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.words.SimVsTraGameView;

/**
 * The simplified-versus-traditional game's answer buttons, handled on ACTION_DOWN like the other
 * option games: index 0 is "=" (both forms are the same), 1 is "≠". An answered button is ignored.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final SimVsTraGameView game;
    public final int index;

    public TouchHandler(SimVsTraGameView game, int index) {
        this.game = game;
        this.index = index;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (game.chineseCharacterState == null || game.checkAndMarkAnswered(view.getId(), true)) {
            return false;
        }
        game.onOptionClicked(index == 0 ? game.answerButton1 : game.answerButton2, index == 0);
        return false;
    }
}
