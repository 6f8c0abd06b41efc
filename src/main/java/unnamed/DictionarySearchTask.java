package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

/**
 * The dictionary's text search (DictionarySearchFragment.performSearch): words whose characters,
 * pinyin (with or without tones, spaces left out) or meaning start with the text, meanings also
 * matching inside. With a pinyin (a word opened with its reading) only that reading of the word is
 * shown when the dictionary has it. A search that a newer one has replaced shows nothing.
 */
public final class DictionarySearchTask extends SuspendLambda implements Function2 {
    /** At most this many results are listed. */
    private static final int LIMIT = 300;

    public final String text;
    public final Context context;
    public final String pinyin;
    public final long requestId;
    public final DictionarySearchFragment fragment;

    public DictionarySearchTask(String text, Context context, String pinyin, long requestId, DictionarySearchFragment fragment,
            Continuation continuation) {
        super(2, continuation);
        this.text = text;
        this.context = context;
        this.pinyin = pinyin;
        this.requestId = requestId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((DictionarySearchTask) create((Continuation) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new DictionarySearchTask(text, context, pinyin, requestId, fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoreUtils.throwIfFailed(result);
        ArrayList<WordEntry2> words = search(context, text, pinyin);
        if (fragment.requestCounter != requestId) {
            return UnitValue.INSTANCE;
        }
        fragment.showResults(DictionarySearchFragment.normalizeQuery(text), words);
        return UnitValue.INSTANCE;
    }

    /** The words for text (see the class comment). */
    public static ArrayList<WordEntry2> search(Context context, String text, String pinyin) {
        ArrayList<WordEntry2> words = new ArrayList<>();
        String query = DictionarySearchFragment.normalizeQuery(text);
        if (query.isEmpty()) {
            // The dictionary app shows its empty state then; the HSK apps list every word.
            return DictionaryApplication.appVersion == 13 ? words : AppDataAccess.getCharacterList(null, context);
        }
        boolean traditional = AppDataAccess.isTraditionalEnabled(context);
        // The pinyin columns hold no spaces, so "ni hao" finds nihao and ni3hao3.
        String reading = query.toLowerCase(Locale.ROOT).replace(" ", "");
        String[] args = {query + "%", query + "%", reading + "%", reading + "%", "%" + query + "%"};
        if (DictionaryApplication.appVersion == 13) {
            AssetDatabaseHelper helper = new AssetDatabaseHelper(context);
            try {
                SQLiteDatabase db = helper.getReadableDatabase();
                // The columns appendNormalizedWordEntries reads; the last one (a starred date) is 0 here.
                String columns = "SELECT _id, simplified, traditional, pinyin, pinyin2, pinyin3, translation, freq, 0 FROM chinese WHERE ";
                if (pinyin != null) {
                    try (Cursor cursor = db.rawQuery(columns + "(simplified = ? OR traditional = ?) AND pinyin = ?",
                            new String[]{query, query, pinyin})) {
                        CursorReaders.appendNormalizedWordEntries(context, cursor, words, traditional);
                    }
                }
                if (words.isEmpty()) {
                    try (Cursor cursor = db.rawQuery(columns + "simplified LIKE ? OR traditional LIKE ? OR pinyin2 LIKE ? OR pinyin3 LIKE ?"
                            + " OR translation LIKE ? ORDER BY length(simplified), freq DESC, _id LIMIT " + LIMIT, args)) {
                        CursorReaders.appendNormalizedWordEntries(context, cursor, words, traditional);
                    }
                }
            } finally {
                helper.close();
            }
        } else {
            HskDatabaseHelper helper = new HskDatabaseHelper(6, context, null);
            try {
                SQLiteDatabase db = helper.getReadableDatabase();
                if (pinyin != null) {
                    try (Cursor cursor = db.rawQuery("SELECT * FROM Caracteres WHERE (caracter = ? OR tradicional = ?) AND pinyin = ?",
                            new String[]{query, query, pinyin})) {
                        CursorReaders.appendWordEntries(cursor, words, traditional);
                    }
                }
                if (words.isEmpty()) {
                    try (Cursor cursor = db.rawQuery("SELECT * FROM Caracteres WHERE caracter LIKE ? OR tradicional LIKE ? OR pinyin_sin_tono LIKE ?"
                            + " OR replace(pinyin, ' ', '') LIKE ? OR significado LIKE ? ORDER BY nivel_hsk, _id LIMIT " + LIMIT, args)) {
                        CursorReaders.appendWordEntries(cursor, words, traditional);
                    }
                }
            } finally {
                helper.close();
            }
        }
        return words;
    }
}
