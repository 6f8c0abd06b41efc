package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.flashcard.HanziCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;

/**
 * The stroke count game's buttons (StrokeButtonTouchListener under the name its caller uses). For
 * the hanzi card game it is also a menu item of the "more options" button, like OptionAction:
 * kind 0 gives the label, kind 1 shows the question again after the change.
 */
public final class ButtonTouchListener implements View.OnTouchListener, ActionTask {
    public final int kind;
    public final Object game;

    public ButtonTouchListener(int kind, StrokeCountGameView game) {
        this.kind = kind;
        this.game = game;
    }

    public ButtonTouchListener(HanziCardGameView game, int kind) {
        this.kind = kind;
        this.game = game;
    }

    @Override
    public final Object invoke() {
        HanziCardGameView game = (HanziCardGameView) this.game;
        if (this.kind == 0) {
            return game.getString(OptionAction.LABEL);
        }
        game.revealAnswer();
        return UnitValue.INSTANCE;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The stroke count game's buttons are the first commit's StrokeButtonTouchListener.
        return new StrokeButtonTouchListener(this.kind, (StrokeCountGameView) this.game).onTouch(view, event);
    }
}
