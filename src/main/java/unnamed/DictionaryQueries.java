/*
 * Reads example sentences that match a word entry from the Frases table, in one or two SQLite
 * databases chosen by the app version and by flags. query clears the caller's list and refills it
 * from queryAll. queryAll picks the database helpers and calls readRows once for each. readRows
 * opens a readable database, runs the SQL that buildQuery produces, appends the rows through
 * CursorReaders, then closes the cursor and the helper. findPinyin and findByAudio are single-row
 * lookups, by joined sentence text and by the audio column.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Collections;

public final class DictionaryQueries extends CursorReaders {
    public static final LogTag logTag = new LogTag(new FactoryConfig(18));

    /**
     * Returns the same list it was given. queryAll builds its whole result before addAll, so when
     * queryAll throws the caller gets an empty list rather than a partial one.
     */
    public final ArrayList query(Context context, WordEntry2 wordEntry2, boolean z, ArrayList arrayList, boolean z2, boolean z3) {
        context.getClass();
        wordEntry2.getClass();
        arrayList.clear();
        try {
            arrayList.addAll(queryAll(context, wordEntry2, z, z2, z3));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Example: with appVersion 4 and both flags false there is one read, from
     * HskDatabaseHelper(6). With appVersion 13 and both flags false there is still one read, made
     * in the last branch. With appVersion 4, z2 false and z3 true there are two reads: the main
     * database, then the asset one.
     */
    public static ArrayList queryAll(Context context, WordEntry2 wordEntry2, boolean z, boolean z2, boolean z3) throws IOException {
        context.getClass();
        wordEntry2.getClass();
        ArrayList arrayList = new ArrayList();
        if (DictionaryApplication.appVersion != 13) {
            readRows(new HskDatabaseHelper(6, context, null), wordEntry2, arrayList, z, false);
        }
        if (z2) {
            // This is the only read that passes true, which adds the level-exclusion filter in
            // buildQuery. The early return skips the last branch.
            readRows(z3 ? new AssetDbHelper(context) : new HskDatabaseHelper2(context, null), wordEntry2, arrayList, z, true);
            return arrayList;
        }
        if (z3 || DictionaryApplication.appVersion == 13) {
            readRows(z3 ? new AssetDbHelper(context) : new HskDatabaseHelper(6, context, null), wordEntry2, arrayList, z, false);
        }
        return arrayList;
    }

    /**
     * The helper is closed in finally, even if opening or querying fails. A null cursor means the
     * database was null or there were no patterns, and it adds nothing.
     */
    public static void readRows(HskDatabaseHelper hskDatabaseHelper, WordEntry2 wordEntry2, ArrayList arrayList, boolean z, boolean z2) throws IOException {
        try {
            Cursor cursor = buildQuery(hskDatabaseHelper.getReadableDatabase(), wordEntry2, z2);
            if (cursor != null) {
                try {
                    CursorReaders.appendSentenceStates(cursor, arrayList, z);
                } catch (Throwable th) {
                    // The cursor is closed while the first error is kept, and that error is then
                    // rethrown.
                    StudyHelpers.closeQuietly(cursor, th);
                    throw th;
                }
                cursor.close();
            }
        } finally {
            hskDatabaseHelper.close();
        }
    }

    /** buildQuery under the name the word page reads its example sentences by. */
    public static Cursor queryExamples(SQLiteDatabase database, WordEntry2 wordEntry2, boolean z) {
        return buildQuery(database, wordEntry2, z);
    }

    public static Cursor buildQuery(SQLiteDatabase database, WordEntry2 wordEntry2, boolean z) {
        List list;
        if (database == null) {
            return null;
        }
        TextFormatter textFormatter = TextFormatter.PinyinConverter;
        String firstPart = wordEntry2.pinyin;
        if (firstPart == null) {
            firstPart = "";
        }
        String secondPart = wordEntry2.pinyinNoTone;
        if (secondPart == null) {
            secondPart = "";
        }
        // The tone and toneless pinyin are joined and trimmed. A blank result means there are no
        // patterns, so the method returns a null cursor.
        String pinyin = StringUtils.trim(TextFormatter.joinWords(firstPart, secondPart)).toString();
        if (StringUtils.isBlank(pinyin)) {
            list = Collections.emptyList();
        } else {
            // Match the pinyin exactly, as a prefix, or after a space or a punctuation mark
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            linkedHashSet.add(pinyin);
            linkedHashSet.add(pinyin.concat("%"));
            linkedHashSet.add("% " + pinyin + '%');
            // A LinkedHashSet drops duplicate patterns but keeps insertion order, so the exact
            // pinyin always stays first. Example: "ni" gives "ni", "ni%", "% ni%", then "%,ni%",
            // "%, ni%" and so on for all twelve separators, 27 patterns in all.
            for (String separator : (List<String>) ArrayUtils2.listOf(new String[]{",", ".", "?", "!", ";", ":", "\uff0c", "\u3002",
                    "\uff1f", "\uff01", "\uff1b", "\uff1a"})) {
                linkedHashSet.add('%' + separator + pinyin + '%');
                linkedHashSet.add(Strings.concat("%", separator, " ", pinyin, "%"));
            }
            list = CollectionUtils.toList(linkedHashSet);
        }
        if (list.isEmpty()) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM Frases WHERE ");
        if (z) {
            sb.append("nivel_hsk != ? AND ");
            // Bind values are added in the same order as their placeholders: the optional level,
            // then simplified, then traditional, then each pattern.
            arrayList.add(String.valueOf(DictionaryApplication.appVersion));
        }
        sb.append("((primera_parte || segunda_parte || tercera_parte || cuarta_parte LIKE ?) OR (primera_parte_tradicional || segunda_parte_tradicional || tercera_parte_tradicional || cuarta_parte_tradicional LIKE ?)) AND (");
        String simplified = wordEntry2.simplified;
        if (simplified == null) {
            simplified = "";
        }
        // A null simplified form becomes "%%", which LIKE matches for any non-null joined text.
        arrayList.add('%' + simplified + '%');
        String traditional = wordEntry2.traditional;
        if (traditional == null) {
            traditional = "";
        }
        arrayList.add('%' + traditional + '%');
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            // The counter only goes negative after it overflows int. That case is handed to
            // ArrayUtils2.throwTooLarge.
            if (i < 0) {
                ArrayUtils2.throwTooLarge();
                throw null;
            }
            String pattern = (String) next;
            if (i > 0) {
                sb.append(" OR ");
            }
            // The first pattern, the bare pinyin, is compared with = for an exact match. All the
            // rest use LIKE.
            if (i == 0) {
                sb.append("pinyin = ?");
            } else {
                sb.append("pinyin LIKE ?");
            }
            arrayList.add(pattern);
            i = nextIndex;
        }
        sb.append(") ORDER BY _id");
        return database.rawQuery(sb.toString(), (String[]) arrayList.toArray(new String[0]));
    }

    /**
     * Returns the pinyin of the first sentence whose four joined parts equal str, in simplified or
     * traditional form. Returns null if the database is null or no row matches.
     */
    public static String findPinyin(SQLiteDatabase database, String str) {
        if (database == null) {
            return null;
        }
        Cursor cursor = database.rawQuery("SELECT pinyin FROM Frases WHERE (primera_parte || segunda_parte || tercera_parte || cuarta_parte) = ? OR (primera_parte_tradicional || segunda_parte_tradicional || tercera_parte_tradicional || cuarta_parte_tradicional) = ? LIMIT 1", new String[]{str, str});
        cursor.getClass();
        String result = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return result;
    }

    /**
     * Opens its own helper, converts only the first row that has this audio value, or returns null
     * if there is none, and closes both the cursor and the helper.
     */
    public static ChineseSentenceState findByAudio(Context context, String str, boolean z) {
        context.getClass();
        HskDatabaseHelper hskDatabaseHelper = new HskDatabaseHelper(6, context, null);
        try {
            Cursor cursor = hskDatabaseHelper.getReadableDatabase().rawQuery("SELECT * FROM Frases WHERE audio = ?", new String[]{str});
            ChineseSentenceState sentence = null;
            try {
                if (cursor.moveToNext()) {
                    sentence = CursorReaders.readSentenceState(cursor, z);
                }
            } catch (Throwable th) {
                StudyHelpers.closeQuietly(cursor, th);
                throw th;
            }
            cursor.close();
            return sentence;
        } finally {
            hskDatabaseHelper.close();
        }
    }
}
