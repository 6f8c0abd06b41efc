package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionPinyinGameView;

/**
 * The delayed steps of a new question of the pinyin choice game: kind 0 shows the question once
 * the options are set, kind 1 opens the game's tutorial.
 */
public final class MultiOptionPinyinDelayedTask implements Runnable {
    public final MultiOptionPinyinGameView view;
    public final int kind;

    public MultiOptionPinyinDelayedTask(MultiOptionPinyinGameView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        if (kind == 0) {
            view.updateQuestionText();
        } else {
            view.initialize();
        }
    }
}
