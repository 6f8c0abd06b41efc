package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;

/**
 * The posted steps of the stroke count game, chosen by kind: 0 and 6 resume the round from its
 * state (after a pause, or once the content and views are ready), 1 shows the newly loaded
 * character with the prompt, 2 the game's tutorial, 3 and 4 load the next word, 5 retries the
 * hint playback, 7 asks about the next stroke and 8 moves on to the next character.
 */
public final class StrokeCountRunnable implements Runnable {
    public final int kind;
    public final StrokeCountGameView view;

    public StrokeCountRunnable(int kind, StrokeCountGameView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        StrokeCountGameView view = this.view;
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 0:
            case 6:
                view.resumeState(0, null);
                return;
            case 1: {
                String character = view.getCurrentCharacter();
                WordEntry2 word = view.currentWord;
                TextView hanziText = view.hanziView;
                if (character == null || word == null || hanziText == null) {
                    return;
                }
                view.hasMessage = false;
                view.showMessage(view.getString(RetryTask.PROMPT), false);
                view.renderCharacterSpans(character, word, hanziText, AppDataAccess.isStrokesAnimationEnabled(view));
                hanziText.setVisibility(View.VISIBLE);
                return;
            }
            case 2:
                view.showTutorial("TUTORIAL_CONTADOR_TRAZOS", true);
                return;
            case 3:
            case 4:
                view.finishSession(null, null);
                return;
            case 5:
                view.startHintPlayback();
                return;
            case 7:
                view.prepareHint();
                return;
            default:
                view.nextWord(null);
        }
    }
}
