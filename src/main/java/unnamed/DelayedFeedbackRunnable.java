package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.sentences.OrderSentenceGameView;

/**
 * Shows the next sentence of the order-the-sentence game once it is loaded. The pinyin and meaning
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
        view.updateQuestionText();
        if (view.sentenceView != null) {
            view.sentenceView.setVisibility(View.VISIBLE);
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
