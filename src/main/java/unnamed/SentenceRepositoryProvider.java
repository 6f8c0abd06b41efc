package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The example-sentence lookups a picture card takes its sentence line from. */
public final class SentenceRepositoryProvider {
    private static final SentenceRepositoryProvider instance = new SentenceRepositoryProvider();

    public static SentenceRepositoryProvider getInstance() {
        return instance;
    }

    /** The example sentence holding text (a course task's sentence), the lowest level first; null when none does. */
    public ChineseSentenceState findSentence(Context context, String text, boolean traditional) {
        ArrayList<ChineseSentenceState> found = AppDataAccess.getSentencesWith(context, text, traditional);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Fills out with the word's example sentences, from the sources DictionaryQueries reads. */
    public void findSentencesForWord(Context context, WordEntry2 word, boolean traditional, List out,
                                     boolean levelFiltered, boolean online) {
        new DictionaryQueries().query(context, word, traditional, (ArrayList) out, levelFiltered, online);
    }
}
