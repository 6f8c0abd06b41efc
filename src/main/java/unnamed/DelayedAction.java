package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardFullScreenView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.HanziCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;
import com.cyrodor.baselibrary.mvp.view.progress.ProgressView;

/**
 * The steps screens post on a handler for later. kind picks the step; kinds 0 to 2 are shared by
 * the flashcard pager, the hanzi card game and the home screen, so those cases look at the target.
 * <ul>
 * <li>flashcard pager: 1 shows the first card, 3 swaps in the next card while it is faded out, 5 and 6
 * fade it back in after previous and next, 0 loads the card of a scheduled transition and 2 reveals it.</li>
 * <li>hanzi card game: 0 refreshes the controls, 1 shows the question, 2 opens the tutorial.</li>
 * <li>home screen: 2 hides the keyboard once the drawer has moved over the search field.</li>
 * <li>3: the stroke count game retries restoring its drawing layers.</li>
 * <li>24: the progress screen shows its tutorial once the pager is up.</li>
 * </ul>
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;
    public final int count;
    public final Integer snapshotVersion;

    public DelayedAction(Object target, int kind) {
        this(0, kind, target, null);
    }

    public DelayedAction(int kind, Object target) {
        this(0, kind, target, null);
    }

    public DelayedAction(int count, int kind, Object target, Integer snapshotVersion) {
        this.count = count;
        this.kind = kind;
        this.target = target;
        this.snapshotVersion = snapshotVersion;
    }

    @Override
    public final void run() {
        if (target instanceof FlashcardFullScreenView) {
            runFlashcard((FlashcardFullScreenView) target);
            return;
        }
        switch (kind) {
            case 0:
                ((HanziCardGameView) target).refreshControls();
                return;
            case 1:
                ((HanziCardGameView) target).updateQuestionText();
                return;
            case 2:
                if (target instanceof HanziCardGameView) {
                    HanziCardGameView game = (HanziCardGameView) target;
                    if (!game.isFinishing() && !game.isDestroyed()) {
                        game.showHelp();
                    }
                    return;
                }
                DictionaryAppHomeView home = (DictionaryAppHomeView) target;
                View focused = home.getCurrentFocus();
                if (focused != null) {
                    InputMethodManager manager = (InputMethodManager) home.getSystemService("input_method");
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                    }
                }
                return;
            case 3:
                // The next try, for the same configuration snapshot; resumeState gives up at 8.
                ((StrokeCountGameView) target).resumeState(count + 1, snapshotVersion);
                return;
            case 24:
                ProgressView progress = (ProgressView) target;
                if (!progress.isFinishing() && !progress.isDestroyed()) {
                    progress.showTutorial("TUTORIAL_PROGRESO", true);
                }
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    private void runFlashcard(FlashcardFullScreenView view) {
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 0:
            case 3:
                // The card is faded out: its content changes unseen. loadCard closes the screen
                // when the word can't be found.
                view.loadCard();
                return;
            case 1:
                if (view.loadCard()) {
                    FlashcardFullScreenView.fadeIn(view.cardView);
                    showCardContent(view);
                }
                return;
            case 2:
                FlashcardFullScreenView.fadeIn(view.cardView);
                showCardContent(view);
                view.isAnimating = false;
                return;
            case 5:
            case 6:
                showCardContent(view);
                view.isAnimating = false;
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    /** The parts a card shows before its details are opened. */
    private static void showCardContent(FlashcardFullScreenView view) {
        FlashcardFullScreenView.fadeIn(view.headwordView);
        FlashcardFullScreenView.fadeIn(view.imageView);
        FlashcardFullScreenView.fadeIn(view.translationView);
    }
}
