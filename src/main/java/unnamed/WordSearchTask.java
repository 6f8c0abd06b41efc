/*
 * Runs one dictionary search as a coroutine body. invoke builds a fresh copy bound to the given
 * continuation and runs it, and invokeSuspend reads the words from the source the app version
 * picks, then hands them to the fragment. The fragment's requestCounter and the requestId captured
 * at construction decide whether the result is still wanted, so searches that finish out of order
 * never show an older list over a newer one.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

/**
 * The dictionary's word search (DictionarySearchFragment.searchWord): the words that contain the
 * text, from the dictionary table in the dictionary app and from the HSK lists elsewhere, where an
 * empty text lists every word. A search that a newer one has replaced shows nothing.
 */
public final class WordSearchTask extends SuspendLambda implements Function2 {
    public final Context context;
    public final String text;
    public final DictionarySearchFragment fragment;
    public final long requestId;

    public WordSearchTask(Context context, String text, DictionarySearchFragment fragment, long requestId,
            Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.text = text;
        this.fragment = fragment;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call builds a new task with the same context, text, fragment and requestId, so one
        // WordSearchTask can be invoked more than once.
        return ((WordSearchTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new WordSearchTask(context, text, fragment, requestId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoreUtils.throwIfFailed(result);
        // Trimmed, with null taken as empty; showResults below still receives the untrimmed text,
        // through normalizeQuery.
        String query = text != null ? text.trim() : "";
        boolean traditional = AppDataAccess.isTraditionalEnabled(context);
        ArrayList<WordEntry2> words;
        if (DictionaryApplication.appVersion == 13) {
            words = new ArrayList<>();
            AssetDatabaseHelper helper = new AssetDatabaseHelper(context);
            try {
                // An empty query makes both patterns "%%", which match every row, so the
                // dictionary then lists all its words, highest freq first and ties by _id.
                SQLiteDatabase db = helper.getReadableDatabase();
                // The columns appendNormalizedWordEntries reads; the last one (a starred date)
                // is 0 here.
                try (Cursor cursor = db.rawQuery("SELECT _id, simplified, traditional, pinyin, pinyin2, pinyin3, translation, freq, 0 "
                        + "FROM chinese WHERE simplified LIKE ? OR traditional LIKE ? ORDER BY freq DESC, _id",
                        new String[]{"%" + query + "%", "%" + query + "%"})) {
                    CursorReaders.appendNormalizedWordEntries(context, cursor, words, traditional);
                }
            } finally {
                // Runs even when the query throws; the try-with-resources has already closed the
                // cursor by the time this runs.
                helper.close();
            }
        } else if (query.isEmpty()) {
            words = AppDataAccess.getCharacterList(null, context);
        } else {
            words = AppDataAccess.findRelatedWords(context, query, query, traditional);
        }
        // Once requestCounter no longer equals the requestId this task was built with, the words
        // are dropped unshown, so only the search whose id matches fills the list.
        if (fragment.requestCounter != requestId) {
            return UnitValue.INSTANCE;
        }
        fragment.showResults(DictionarySearchFragment.normalizeQuery(text), words);
        return UnitValue.INSTANCE;
    }
}
