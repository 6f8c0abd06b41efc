package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.cyrodor.baselibrary.mvp.view.games.flashcard.HanziCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;

/**
 * The stroke count game's buttons, handled on ACTION_DOWN: 0 and 1 answer that the stroke is
 * right or wrong, 2 turns the stroke animation on or off, 3 plays the strokes, 4 changes their
 * speed. For the hanzi card game it is also a menu item of the "more options" button, like
 * OptionAction: kind 0 gives the label, kind 1 shows the question again after the change.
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
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        StrokeCountGameView game = (StrokeCountGameView) this.game;
        if (!game.canTriggerClick()) {
            return true;
        }
        switch (this.kind) {
            case 0:
                game.onStrokeAnswered(0, (Button) view, true);
                break;
            case 1:
                game.onStrokeAnswered(1, (Button) view, false);
                break;
            case 2:
                AppDataAccess.toggleStrokesAnimation(game);
                view.setAlpha(AppDataAccess.isStrokesAnimationEnabled(game) ? 1.0f : 0.25f);
                break;
            case 3:
                game.startHintPlayback();
                break;
            default:
                // Stroke animation speed: 0.5, 0.75, 1, 1.25, 1.5 and round again.
                game.cycleSpeechRate();
        }
        return true;
    }
}
