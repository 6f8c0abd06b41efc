package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.words.ToneGameView;

/**
 * The tone game's delayed steps of a new round: mode 0 shows the new word (its hanzi, with the
 * pinyin and meaning ready for the answer), mode 1 reads it aloud when auto-play is on.
 */
public final class ToneGameUpdater implements Runnable {
    public final ToneGameView game;
    public final int mode;

    public ToneGameUpdater(ToneGameView game, int mode) {
        this.game = game;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ToneGameView game = this.game;
        WordEntry2 entry = game.chineseCharacterState;
        if (game.isFinishing() || entry == null) {
            return;
        }
        if (mode == 1) {
            game.speakEntry(true);
            return;
        }
        if (game.pinyinText != null) {
            game.pinyinText.setText(game.formatPinyin(entry));
        }
        if (game.meaningText != null) {
            game.meaningText.setText(entry.translation);
        }
        game.updateQuestionText();
        if (game.characterText != null) {
            game.characterText.setVisibility(View.VISIBLE);
        }
    }
}
