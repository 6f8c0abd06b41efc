package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import com.cyrodor.baselibrary.mvp.view.games.sentences.OrderSentenceGameView;

/**
 * Deals the next sentence of the order-the-sentence game once it is loaded. The pinyin and meaning
 * helps the last sentence used (their penalty is already counted) can be used again.
 */
public final class DelayedFeedbackRunnable implements Runnable {
    public final OrderSentenceGameView view;
    public final boolean pinyinUsed;
    public final boolean meaningUsed;
    public final int kind;

    public DelayedFeedbackRunnable(OrderSentenceGameView view, boolean pinyinUsed, boolean meaningUsed, int kind) {
        this.view = view;
        this.pinyinUsed = pinyinUsed;
        this.meaningUsed = meaningUsed;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        // The parts of the new sentence go to the four buttons in random order; resetSession then
        // makes the buttons usable, labels them and shows a gap for each character to place.
        ArrayList<Integer> parts = new ArrayList<>(Arrays.asList(1, 2, 3, 4));
        Collections.shuffle(parts);
        view.randomButton1 = parts.get(0);
        view.randomButton2 = parts.get(1);
        view.randomButton3 = parts.get(2);
        view.randomButton4 = parts.get(3);
        int length = 0;
        for (int part = 1; part <= 4; part++) {
            length += view.getPartText(part).length();
        }
        view.sentenceLength = length;
        view.resetSession();
        // From now on a tap places a part (as restoreState decides for a restored sentence).
        view.answerEnabled = view.gameState == 0 && view.adapter != null;
        if (view.sentenceView != null) {
            view.sentenceView.setVisibility(View.VISIBLE);
        }
        // The new sentence's pinyin and meaning, which its helps and a right answer show.
        if (view.pinyinText != null) {
            view.pinyinText.setText(view.getPhonetic(view.adapter));
        }
        if (view.meaningText != null && view.adapter != null) {
            view.meaningText.setText(view.adapter.translation);
        }
        if (pinyinUsed && view.helpOneAnimation != null) {
            view.helpOneAnimation.setClickable(true);
            view.helpOneAnimation.setAlpha(1.0f);
        }
        if (meaningUsed && view.helpTwoAnimation != null) {
            view.helpTwoAnimation.setClickable(true);
            view.helpTwoAnimation.setAlpha(1.0f);
        }
    }
}
