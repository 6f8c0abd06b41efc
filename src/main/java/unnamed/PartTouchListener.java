package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.cyrodor.baselibrary.mvp.view.games.sentences.OrderSentenceGameView;

/**
 * Touches on the order-the-sentence game: sources 0 to 3 are the four part buttons, which place
 * the part they show in the sentence; source 4 is the first help button.
 */
public final class PartTouchListener implements View.OnTouchListener {
    public final OrderSentenceGameView view;
    public final int source;

    public PartTouchListener(OrderSentenceGameView view, int source) {
        this.view = view;
        this.source = source;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        OrderSentenceGameView view = this.view;
        if (source == 4) {
            return new HelpButtonTouchListener(view, view.helpOneAnimation, 0).onTouch(v, event);
        }
        // Only the press acts; the rest of the gesture goes on to the button.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (view.canTriggerClick()) {
            int part;
            switch (source) {
                case 0:
                    part = view.randomButton1;
                    break;
                case 1:
                    part = view.randomButton2;
                    break;
                case 2:
                    part = view.randomButton3;
                    break;
                default:
                    part = view.randomButton4;
                    break;
            }
            view.onPartClicked((Button) v, part);
        }
        return true;
    }
}
