package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.cyrodor.baselibrary.mvp.view.games.sentences.FillTheGapGameView;
import com.cyrodor.baselibrary.mvp.view.games.stories.OrderTheStoryGameView;

import java.util.ArrayList;
import java.util.Random;

/**
 * A view step posted a moment after its trigger. Mode 0 puts an image's colour filter back
 * (value is the colour); mode 2 lays out the fill-the-gap phrase whose id is value; mode 4 deals
 * the order-the-story options for load number value. Modes 2 and 4 do nothing once another phrase
 * or load has replaced theirs.
 */
public final class UiActionRunnable implements Runnable {
    public final Object target;
    public final int value;
    public final int mode;

    public UiActionRunnable(ImageView imageView, int color, int mode) {
        this.target = imageView;
        this.value = color;
        this.mode = mode;
    }

    public UiActionRunnable(FillTheGapGameView game, int phraseId, int mode) {
        this.target = game;
        this.value = phraseId;
        this.mode = mode;
    }

    public UiActionRunnable(int attempt, OrderTheStoryGameView game, int mode) {
        this.target = game;
        this.value = attempt;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((ImageView) target).setColorFilter(value);
                return;
            case 2: {
                FillTheGapGameView game = (FillTheGapGameView) target;
                ChineseSentenceState phrase = game.adapter;
                if (phrase == null || phrase.id != value || game.isFinishing()) {
                    return;
                }
                // The gap's part goes on a random one of the two buttons (1 or 2), the decoy on
                // the other; AnswerTouchListener judges the tap by it.
                game.randomButtonIndex = new Random().nextInt(2) + 1;
                if (game.pinyinText != null) {
                    game.pinyinText.setText(game.getPinyinText(phrase));
                }
                if (game.meaningText != null) {
                    game.meaningText.setText(phrase.translation);
                }
                if (game.sentenceView != null) {
                    game.sentenceView.setTextColor(game.sentenceTextColor);
                }
                game.refreshTexts();
                if (game.sentenceView != null) {
                    game.sentenceView.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                OrderTheStoryGameView game = (OrderTheStoryGameView) target;
                ChineseStoryState story = game.chineseStoryState;
                if (game.loadAttempts != value || story == null || game.isFinishing()) {
                    return;
                }
                game.reshuffleOrder();
                // One button a part; the rest of the six stay hidden.
                ArrayList<Button> buttons = game.optionButtons;
                if (buttons != null) {
                    int parts = story.parts.size();
                    for (int i = 0; i < buttons.size(); i++) {
                        Button button = buttons.get(i);
                        if (button != null) {
                            button.setVisibility(i < parts ? View.VISIBLE : View.GONE);
                        }
                    }
                }
                return;
            }
        }
    }
}
