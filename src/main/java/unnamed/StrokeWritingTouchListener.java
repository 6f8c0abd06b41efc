package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;

/**
 * The stroke writing game's buttons, handled on ACTION_DOWN: 0 the stroke help, 1 clears what was
 * drawn of the character, 2 turns the stroke animation on or off, 3 the "more options" menu.
 */
public final class StrokeWritingTouchListener implements View.OnTouchListener {
    public final StrokeWritingGameView game;
    public final int kind;

    public StrokeWritingTouchListener(StrokeWritingGameView game, int kind) {
        this.game = game;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        switch (kind) {
            case 0:
                if (game.canTriggerClick()) {
                    game.startStrokeHelp();
                }
                break;
            case 1:
                if (game.canTriggerClick()) {
                    game.resetStrokes(false);
                }
                break;
            case 2:
                // onAnimationToggleClicked guards against double taps itself.
                game.onAnimationToggleClicked();
                break;
            default:
                game.showOptionsMenu(view);
        }
        return true;
    }
}
