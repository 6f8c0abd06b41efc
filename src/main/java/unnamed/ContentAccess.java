package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Whether a word has the content the picture-card game shows: a drawable under its flashcard
 * asset name.
 */
public final class ContentAccess {
    /** The data access lock, as the other content readers take it. */
    public static final Object LOCK = AppDataAccess.lock;

    private ContentAccess() {
    }

    public static boolean hasContent(Context context, int wordId) {
        WordEntry2 word = WordLookup.findWord(context, wordId, false);
        if (word == null) {
            return false;
        }
        String assetName = FlashcardData.getFlashcardAsset(context, word);
        if (assetName.length() == 0) {
            return false;
        }
        try {
            return context.getResources().getIdentifier(assetName, "drawable", context.getPackageName()) != 0;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }
}
