/*
 * Runs one of three updates on a card-match game view, picked by the integer given at
 * construction. Id 0 refreshes the badge, question text and subtitle. Id 1 speaks the current
 * entry. Any other id builds a flashcard image for the current word, styles the card image with it
 * and shows the card. The task reads the view's fields when it runs, not when it is created, so it
 * shows the word that is current at that moment.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.games.flashcard.DoTheCardMatchGameView;

public final class CardMatchUpdateTask implements Runnable {
    public final int taskId;
    public final DoTheCardMatchGameView gameView;

    public CardMatchUpdateTask(DoTheCardMatchGameView doTheCardMatchGameView, int i) {
        this.taskId = i;
        this.gameView = doTheCardMatchGameView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskId;
        DoTheCardMatchGameView doTheCardMatchGameView = this.gameView;
        // Only 0 and 1 have their own branches; every other id, negative ones included, takes the
        // default branch.
        switch (i) {
            case 0: {
                int noIndex = DoTheCardMatchGameView.NO_INDEX;
                doTheCardMatchGameView.updateBadge();
                doTheCardMatchGameView.updateQuestionText();
                TextView textView = doTheCardMatchGameView.pinyinText;
                // The subtitle view can be absent, in which case the subtitle step is skipped
                // without error.
                if (textView != null) {
                    textView.setText(doTheCardMatchGameView.getWordSubtitle(doTheCardMatchGameView.currentWord));
                    return;
                }
                return;
            }
            case 1: {
                int noIndex = DoTheCardMatchGameView.NO_INDEX;
                doTheCardMatchGameView.speakEntry(true);
                return;
            }
            default: {
                int noIndex = DoTheCardMatchGameView.NO_INDEX;
                LogTag logTag = FlashcardData.cache;
                FlashcardData flashcardData = FontTypefaceFactory.getFlashcardData();
                Resources resources = doTheCardMatchGameView.getResources();
                resources.getClass();
                WordEntry2 currentWord = doTheCardMatchGameView.currentWord;
                flashcardData.getClass();
                // One flashcard object feeds both the theme icon and the card colour below, so
                // both describe the same word.
                CardImage flashcard = FlashcardData.buildFlashcard(doTheCardMatchGameView, resources, currentWord, true);
                ImageView imageView = doTheCardMatchGameView.cardImage;
                imageView.getClass();
                BaseDictionaryActivity.loadThemeIcon(flashcard, imageView);
                ImageView cardImageView = doTheCardMatchGameView.cardImage;
                cardImageView.getClass();
                doTheCardMatchGameView.applyCardColor(flashcard, cardImageView);
                View view = doTheCardMatchGameView.cardView;
                // Setting visibility to 0 (View.VISIBLE) comes last, so the card appears only
                // after its image is filled.
                if (view != null) {
                    view.setVisibility(0);
                    return;
                }
                return;
            }
        }
    }
}
