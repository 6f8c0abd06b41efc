package unnamed;

import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.games.flashcard.PairCardGameView;

import java.util.ArrayList;

/**
 * Puts the pair game's picked cards back after a failed pick: mode 0 two picks from the same side
 * (still in the selected look), mode 1 a wrong pair (in the wrong-answer look). They take taps
 * again.
 */
public final class SelectionResetTask implements Runnable {
    public final ArrayList<TextView> cards;
    public final PairCardGameView game;
    public final int mode;

    public SelectionResetTask(ArrayList<TextView> cards, PairCardGameView game, int mode) {
        this.cards = cards;
        this.game = game;
        this.mode = mode;
    }

    @Override
    public final void run() {
        int shown = mode == 0 ? 2131230808 : game.errorBackgroundRes;
        for (TextView card : cards) {
            game.setCardBackground(card, 2131230805, shown);
            card.setTextColor(game.defaultTextColor);
            card.setClickable(true);
        }
        game.firstSelectedImage = null;
    }
}
