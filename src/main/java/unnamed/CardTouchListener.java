package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.games.flashcard.MultiCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.PairCardGameView;

/**
 * A tap on a card of the card games, handled on ACTION_DOWN. In the multi-card game slot 0 to 3
 * is the card tapped; in the pair-card game kind 2 is a word card and kind 3 a picture.
 */
public final class CardTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object game;
    public final View card;

    public CardTouchListener(MultiCardGameView game, int slot) {
        this.kind = slot;
        this.game = game;
        this.card = null;
    }

    public CardTouchListener(int kind, PairCardGameView game, View card) {
        this.kind = kind;
        this.game = game;
        this.card = card;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (this.game instanceof PairCardGameView) {
            selectPairCard((PairCardGameView) this.game);
            return true;
        }
        MultiCardGameView game = (MultiCardGameView) this.game;
        if (!game.canTriggerClick()) {
            return true;
        }
        switch (this.kind) {
            case 0:
                if (game.firstCard != null) game.checkAnswer(game.firstCard, game.firstCardView);
                break;
            case 1:
                if (game.secondCard != null) game.checkAnswer(game.secondCard, game.secondCardView);
                break;
            case 2:
                if (game.thirdCard != null) game.checkAnswer(game.thirdCard, game.thirdCardView);
                break;
            default:
                if (game.fourthCard != null) game.checkAnswer(game.fourthCard, game.fourthCardView);
        }
        return true;
    }

    /**
     * Adds the card to the selection the way the board game does; a picture is selected through
     * the label under it. A card already selected is ignored; two selections are then judged.
     */
    private void selectPairCard(PairCardGameView game) {
        if (!game.canTriggerClick()) {
            return;
        }
        TextView selected;
        if (this.kind == 3) {
            int index = ArrayUtils2.indexOf(game.cardImageViews, this.card);
            if (index < 0 || game.matchTextViews == null) {
                return;
            }
            selected = game.matchTextViews[index];
            game.firstSelectedImage = (ImageView) this.card;
        } else {
            selected = (TextView) this.card;
        }
        if (game.selectedViews.contains(selected)) {
            return;
        }
        game.setCardBackground(selected, 2131230808, 2131230805);
        String text = selected.getText().toString();
        if (game.firstSelection.length() == 0) {
            game.firstSelection = text;
        } else {
            game.secondSelection = text;
        }
        game.selectedViews.add(selected);
        game.checkSelectedPair();
    }
}
