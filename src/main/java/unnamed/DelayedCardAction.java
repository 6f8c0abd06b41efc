package unnamed;

import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardFullScreenView;

/**
 * The picture card buttons act once their press animation has played, on the card shown when they
 * were pressed: kind 0 (like) opens the starred lists for its word, kind 1 (details) opens the
 * word's dictionary page. Nothing happens without a card.
 */
public final class DelayedCardAction implements Runnable {
    public final FlashcardFullScreenView view;
    public final CardImage card;
    public final int kind;

    public DelayedCardAction(FlashcardFullScreenView view, CardImage card, int kind) {
        this.view = view;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (card == null || card.answer == null || view.isFinishing() || view.isDestroyed()) {
            return;
        }
        if (kind == 0) {
            view.openStarredWord(card.answer);
            return;
        }
        int wordId = card.answer.id;
        view.openDictionaryWordView(new DictionaryWordOpenRequest(wordId, new int[]{wordId}, 0,
                LaunchSource.SINGLE_WORD, LevelMode.AUTO, null, -1));
    }
}
