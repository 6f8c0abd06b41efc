package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.flashcard.MultiCardGameView;

import kotlin.jvm.functions.Function1;

/**
 * Rebuilds the card of a saved word id, in the character set that was shown; null when the
 * word is gone, so that the round is not restored.
 */
public final class RestoredCardMapper implements Function1<Integer, CardImage> {
    public final MultiCardGameView view;
    public final boolean traditional;

    public RestoredCardMapper(MultiCardGameView view, boolean traditional) {
        this.view = view;
        this.traditional = traditional;
    }

    @Override
    public final CardImage invoke(Integer id) {
        WordEntry2 word = WordLookup.findWord(view, id, traditional);
        if (word == null) {
            return null;
        }
        return FlashcardData.createCard(view, view.getResources(), word, true);
    }
}
