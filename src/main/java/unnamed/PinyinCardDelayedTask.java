package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.flashcard.PinyinCardGameView;

/**
 * The delayed steps of a new pinyin card: kind 1 shows the question once the card is dealt,
 * kind 0 then refreshes the question with the answer buttons.
 */
public final class PinyinCardDelayedTask implements Runnable {
    public final PinyinCardGameView view;
    public final int kind;

    public PinyinCardDelayedTask(PinyinCardGameView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        if (kind == 0) {
            view.refreshButtons();
        } else {
            view.updateQuestionText();
        }
    }
}
