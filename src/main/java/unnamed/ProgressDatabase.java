/*
 * Rewrites the ids stored in a user's progress database so they agree with a new id mapping for an
 * HSK level, and reports counts of what changed. collectProgress is the main entry: it loads a
 * cached CharacterIndex, picks a LevelIndex, and inside one transaction remaps starred words,
 * unlocked flashcards, word-game tables, sentence-exercise tables, exam failure lists and the
 * Fallos table. Most steps read every row ordered by _id, map each old id, delete rows with no
 * mapping, delete later rows that collapse onto an id already seen, and update changed ids.
 * Starred words are also checked against the dictionary by hanzi and pinyin. syncDatabases is a
 * separate path that hands starred-word migration to CoreUtils.
 */
package unnamed;

import java.util.Collections;
import kotlin.text.StringsKt;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ProgressDatabase {
    /**
     * Game types whose Fallos rows hold word ids, remapped through levelIndex.words.
     */
    public static final Set firstMapIds;
    /**
     * Tables whose id_caracter column is remapped through the word map.
     */
    public static final List WORD_LISTS_PLACEHOLDER;
    /**
     * Tables whose id_caracter column is remapped through the sentence map.
     */
    public static final List exerciseNames;
    /**
     * Game types whose Fallos rows hold sentence ids, remapped through levelIndex.sentences; rows
     * of any other game type are left as they are.
     */
    public static final Set secondMapIds;

    static {
        firstMapIds = ArrayUtils2.toSet(new Integer[]{1, 2, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 22});
        secondMapIds = ArrayUtils2.toSet(new Integer[]{3, 4, 16, 17});
        WORD_LISTS_PLACEHOLDER = ArrayUtils2.listOf(new String[]{"Multi_Opcion", "Multi_Opcion_Pinyin", "Tablero", "Tono", "Escribe_Pinyin", "Simplificado_vs_Tradicional", "StrokeWriting", "StrokeCount", "Do_The_Card_Match", "Multi_Card", "Pair_Card", "Pinyin_Card", "Hanzi_Card"});
        exerciseNames = ArrayUtils2.listOf(new String[]{"Rellena_Hueco", "True_Or_False", "Ordena_Frase", "Speaking"});
    }

    /**
     * Normalizes, lowercases with Locale.US, removes every space and trims, so the terms compare
     * equal to the database columns that get the same lowercasing and space removal in
     * queryCharacterId. A value that ends up empty is not added, so the sets never hold empty
     * strings.
     */
    public static final void addNormalized(LinkedHashSet linkedHashSet, String str) {
        String v = CharacterClassifier.normalize(str);
        Locale locale = Locale.US;
        String v2 = StringHelper.toLowerCaseWithLocale(locale, v, locale);
        String obj = StringUtils.trim(StringUtils.replace(v2, " ", "", false)).toString();
        if (obj == null) {
            obj = "";
        }
        if (obj.length() > 0) {
            linkedHashSet.add(obj);
        }
    }

    /**
     * Fills three sets: the pinyin as stored, the converter's audio form, and that form with tones
     * stripped. The audio and toneless sets also get a copy with "u:" written as "v", so either
     * spelling of ü matches. When the copy is identical, the set keeps one entry.
     */
    public static final SearchTerms buildSearchTerms(String sourcePinyin) {
        LinkedHashSet pinyinTerms = new LinkedHashSet();
        LinkedHashSet audioTerms = new LinkedHashSet();
        LinkedHashSet tonelessTerms = new LinkedHashSet();
        addNormalized(pinyinTerms, sourcePinyin);
        CharacterClassifier pinyinConverter = CharacterClassifier.PinyinConverter;
        String audioPinyin = pinyinConverter.toAudioPinyin(sourcePinyin);
        addNormalized(audioTerms, audioPinyin);
        addNormalized(audioTerms, audioPinyin != null ? StringUtils.replace(audioPinyin, "u:", "v", false) : null);
        String tonelessPinyin = pinyinConverter.stripTones(audioPinyin);
        addNormalized(tonelessTerms, tonelessPinyin);
        addNormalized(tonelessTerms, tonelessPinyin != null ? StringUtils.replace(tonelessPinyin, "u:", "v", false) : null);
        return new SearchTerms(pinyinTerms, audioTerms, tonelessTerms);
    }

    /**
     * Returns the _id of the first Caracteres row whose caracter equals the hanzi and whose
     * pinyin, audio or toneless column matches any term, or null. The optional extra clause is
     * ANDed on, and its arguments go in the trailing list.
     */
    public static final Integer queryCharacterId(SQLiteDatabase sQLiteDatabase, String hanziToSearch, SearchTerms searchTerms, String str, String str2, List list) throws IOException {
        ArrayList arr = new ArrayList();
        LinkedHashSet linkedHashSet = searchTerms.pinyinTerms;
        LinkedHashSet audioCleanUniqueTerms = searchTerms.tonelessTerms;
        Set audioCleanUniqueTerms2 = searchTerms.audioTerms;
        // Each non-empty term set adds one IN group to the OR. Callers check first that at least
        // one set has terms, since the OR group needs at least one member.
        if (!linkedHashSet.isEmpty()) {
            arr.add("LOWER(REPLACE(pinyin, ' ', '')) IN (" + placeholders(linkedHashSet.size()) + ")");
        }
        if (!audioCleanUniqueTerms2.isEmpty()) {
            arr.add("LOWER(REPLACE(audio, ' ', '')) IN (" + placeholders(audioCleanUniqueTerms2.size()) + ")");
        }
        if (!audioCleanUniqueTerms.isEmpty()) {
            arr.add("LOWER(REPLACE(pinyin_sin_tono, ' ', '')) IN (" + placeholders(audioCleanUniqueTerms.size()) + ")");
        }
        // The resulting WHERE is "caracter = ? AND (group OR group ...)", plus the extra clause
        // when one is given.
        ArrayList arrayList = ArrayUtils2.arrayListOf(new String[]{"caracter = ?", Strings.concat("(", CollectionUtils.joinToString(arr, " OR ", null, null, null, 62), ")")});
        if (str2 != null) {
            arrayList.add(str2);
        }
        // Bind arguments must follow the order of the "?" marks: hanzi, pinyin terms, audio terms,
        // toneless terms, then extra arguments. For example, with 1 pinyin term, 2 audio terms, 1
        // toneless term and "_id = ?", that makes 1+1+2+1+1 = 6 arguments.
        ArrayList arr3 = new ArrayList();
        arr3.add(hanziToSearch);
        arr3.addAll(linkedHashSet);
        arr3.addAll(audioCleanUniqueTerms2);
        arr3.addAll(audioCleanUniqueTerms);
        arr3.addAll(list);
        // The order-by text is inserted into the SQL as written, not bound; LIMIT 1 keeps only the
        // first row in that order.
        Cursor rawQuery = sQLiteDatabase.rawQuery(Strings.concat("SELECT _id FROM Caracteres WHERE ", CollectionUtils.joinToString(arrayList, " AND ", null, null, null, 62), " ORDER BY ", str, " LIMIT 1"), (String[]) arr3.toArray(new String[0]));
        rawQuery.getClass();
        Integer valueOf;
        try {
            valueOf = rawQuery.moveToFirst() ? Integer.valueOf(rawQuery.getInt(0)) : null;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                StudyHelpers.closeQuietly(rawQuery, e);
            }
        }
        rawQuery.close();
        return valueOf;
    }

    /**
     * Acts only when DictionaryApplication.appVersion is 13 and the mode flag is set. Otherwise it
     * returns the all-zero result built first, whose last flag is true.
     */
    public static final HskMigrationResult syncDatabases(Context context, SQLiteDatabase sQLiteDatabase, VocabularyVersionContext contentDatabase) {
        boolean isOnlyAudition;
        HskMigrationResult hskMigrationResult = new HskMigrationResult(0, 0, 0, 0, 0, true);
        context.getClass();
        sQLiteDatabase.getClass();
        // The mode flag comes from the given content database when there is one, and from app
        // settings otherwise.
        if (contentDatabase != null) {
            isOnlyAudition = contentDatabase.isVersionEmpty();
        } else {
            Object appDataAccess = AppDataAccess.INSTANCE;
            AppContainer.getInstance().getClass();
            isOnlyAudition = AppDataAccess.isLayoutModeThree(context);
        }
        if (DictionaryApplication.appVersion == 13) {
            if (isOnlyAudition) {
                SQLiteOpenHelper dictionaryHelper = new HskDatabaseHelper2(context, contentDatabase);
                AssetDatabaseHelper assetHelper = new AssetDatabaseHelper(context);
                SQLiteDatabase readableDatabase = dictionaryHelper.getReadableDatabase();
                SQLiteDatabase readableDatabase2 = assetHelper.getReadableDatabase();
                // A transaction is opened, committed and ended here only when the caller has none
                // running. Inside a caller's transaction, the commit and any rollback stay with
                // that caller.
                boolean inTransaction = sQLiteDatabase.inTransaction();
                if (!inTransaction) {
                    sQLiteDatabase.beginTransaction();
                }
                try {
                    readableDatabase.getClass();
                    readableDatabase2.getClass();
                    hskMigrationResult = CoreUtils.migrateStarredWords(sQLiteDatabase, readableDatabase, readableDatabase2);
                    if (!inTransaction) {
                        sQLiteDatabase.setTransactionSuccessful();
                    }
                    hskMigrationResult.toString();
                } finally {
                    if (!inTransaction) {
                        sQLiteDatabase.endTransaction();
                    }
                    readableDatabase.close();
                    readableDatabase2.close();
                    dictionaryHelper.close();
                    assetHelper.close();
                }
            }
        }
        return hskMigrationResult;
    }

    /**
     * Parses a comma-separated id list, skips parts that are not integers, and maps each id.
     * Unmapped ids are dropped and counted missing. An id whose mapped value was already produced
     * is dropped as a duplicate. A mapped value that differs from its source counts as remapped.
     * The output joins the unique mapped ids in first-seen order. Example: "5, x,7,9" with map
     * {5→50, 7→50} gives "50", with 1 remapped, 1 duplicate and 1 missing.
     */
    public static final RemapResult remapIds(String str, LinkedHashMap linkedHashMap) {
        if (StringUtils.isBlank(str)) {
            // Blank input gives an empty list with all counts at zero.
            return new RemapResult("", 0, 0, 0);
        }
        Iterable parts = StringUtils.split(str, new String[]{","});
        ArrayList arrayList = new ArrayList();
        for (String str2 : (Iterable<String>) parts) {
            Integer f = StringsKt.toIntOrNull(StringUtils.trim(str2).toString());
            if (f != null) {
                arrayList.add(f);
            }
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = arrayList.iterator();
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            // The int is boxed to an Integer key for the map lookup.
            Integer num = (Integer) linkedHashMap.get(intValue);
            if (num == null) {
                i2++;
            } else if (!linkedHashSet.add(num)) {
                i++;
            } else if (num.intValue() != intValue) {
                i3++;
            }
        }
        return new RemapResult(CollectionUtils.joinToString(linkedHashSet, ",", null, null, null, 62), i3, i2, i);
    }

    /**
     * Checks that context and database are non-null, then runs the full migration in
     * collectProgress.
     */
    public static final ProgressMigrationResult loadProgressStats(Context context, SQLiteDatabase sQLiteDatabase, VocabularyVersionContext contentDatabase) {
        context.getClass();
        sQLiteDatabase.getClass();
        return collectProgress(context, sQLiteDatabase, contentDatabase);
    }

    /**
     * Remaps the failedWords and failedSentences lists of every Exams_Completed row, using the
     * word map for failedWords and the sentence map for failedSentences. All rows are read and the
     * cursor closed before any update runs.
     */
    public static final ExamFailuresResult updateExamFailures(SQLiteDatabase sQLiteDatabase, LevelIndex levelIndex) {
        try {
            ArrayList arr6 = new ArrayList();
            Cursor query = sQLiteDatabase.query("Exams_Completed", new String[]{"_id", "failedWords", "failedSentences"}, null, null, null, null, "_id ASC");
            query.getClass();
            try {
                int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
                int columnIndexOrThrow2 = query.getColumnIndexOrThrow("failedWords");
                int columnIndexOrThrow3 = query.getColumnIndexOrThrow("failedSentences");
                while (query.moveToNext()) {
                    int i3 = query.getInt(columnIndexOrThrow);
                    String string = query.getString(columnIndexOrThrow2);
                    // A NULL column is treated as an empty list, which remapIds returns unchanged
                    // as "".
                    if (string == null) {
                        string = "";
                    }
                    String string2 = query.getString(columnIndexOrThrow3);
                    if (string2 == null) {
                        string2 = "";
                    }
                    arr6.add(new ExamRow(i3, string, string2));
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    StudyHelpers.closeQuietly(query, e);
                }
            }
            query.close();
            int errors = 0;
            int errrors6 = 0;
            int errrors5 = 0;
            int errrors4 = 0;
            int errrors3 = 0;
            int errrors2 = 0;
            int errrors1 = 0;

            Iterator<ExamRow> iter = arr6.iterator();
            while (iter.hasNext()) {
                ExamRow exrow = iter.next();
                String str3 = exrow.failedWords;
                String str4 = exrow.failedSentences;
                RemapResult res1 = remapIds(str3, levelIndex.words);
                String newIds1 = res1.ids;
                RemapResult res2 = remapIds(str4, levelIndex.sentences);
                String newIds2 = res2.ids;

                // A row is rewritten when either list text changed, including a change that only
                // removes spaces. For example, "1, 2" under an identity map becomes "1,2" and is
                // rewritten. The errors counter counts rewritten rows.
                if (!newIds1.equals(exrow.failedWords) || !newIds2.equals(str4)) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("failedWords", newIds1);
                    contentValues.put("failedSentences", newIds2);
                    sQLiteDatabase.update("Exams_Completed", contentValues, "_id = ?", new String[]{String.valueOf(exrow.id)});
                    errors++;
                }
                errrors1 += res1.remapped;
                errrors2 += res1.missing;
                errrors3 += res1.duplicates;
                errrors4 += res2.remapped;
                errrors5 += res2.missing;
                errrors6 += res2.duplicates;
            }

            // Besides the row and rewrite totals, it reports remapped, missing and duplicate
            // counts, first for words and then for sentences.
            return new ExamFailuresResult(false, arr6.size(), errors, errrors1, errrors2, errrors3, errrors4, errrors5, errrors6);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Remaps the character ids in Fallos. The game type decides whether the id goes through the
     * word map or the sentence map. Rows of other game types are skipped and counted. Rows whose
     * id has no mapping are deleted. Rows are grouped by "gameType:newId": the first row in _id
     * order is kept, and any later row in the same group is merged into it.
     */
    public static final FailuresMigrationResult updateFailures(SQLiteDatabase sQLiteDatabase, LevelIndex levelIndex) {
        try {
            int i = 0;
            int i8 = 0;
            int i9 = 0;
            ArrayList arr = new ArrayList();
            Cursor query = sQLiteDatabase.query("Fallos", new String[]{"_id", "id_caracter", "fallos_acumulated", "fallos_game"}, null, null, null, null, "_id ASC");
            query.getClass();
            try {
                int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
                int columnIndexOrThrow2 = query.getColumnIndexOrThrow("id_caracter");
                int columnIndexOrThrow3 = query.getColumnIndexOrThrow("fallos_acumulated");
                int columnIndexOrThrow4 = query.getColumnIndexOrThrow("fallos_game");
                while (true) {
                    if (!query.moveToNext()) {
                        break;
                    }
                    arr.add(new FailureRow(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4)));
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    StudyHelpers.closeQuietly(query, e);
                }
            }
            query.close();
            LinkedHashMap failures = new LinkedHashMap();
            Iterator it5 = arr.iterator();
            int failuresIndex = 0;
            while (true) {
                if (!it5.hasNext()) {
                    break;
                }
                FailureRow fails = (FailureRow) it5.next();
                int gameId = fails.gameType;
                int wordId = fails.characterId;
                int failsAcc = fails.accumulatedFailures;
                int failsId = fails.id;
                Map map2;
                if (firstMapIds.contains(gameId)) {
                    map2 = levelIndex.words;
                } else if (secondMapIds.contains(gameId)) {
                    map2 = levelIndex.sentences;
                } else {
                    map2 = null;
                }
                if (map2 == null) {
                    failuresIndex++;
                } else {
                    Integer num3 = (Integer) map2.get(wordId);
                    if (num3 == null) {
                        sQLiteDatabase.delete("Fallos", "_id = ?", new String[]{String.valueOf(failsId)});
                        i9++;
                    } else {
                        // An example merge: rows A (game 1, char 10, 2 failures) and B (game 1,
                        // char 11, 3 failures), with both ids mapping to 40. A is updated to 40
                        // with 2 failures. Then B adds its 3, A is rewritten with 5, and B is
                        // deleted.
                        String str = fails.gameType + ":" + num3;
                        failure failreads = (failure) failures.get(str);
                        if (failreads == null) {
                            failures.put(str, new failure(failsId, failsAcc));
                            // A first row whose id maps to itself is kept without a write.
                            if (num3.intValue() != wordId) {
                                updateFailureRow(sQLiteDatabase, failsId, num3, failsAcc);
                                i8++;
                            }
                        } else {
                            // Merge the failures of rows that now point to the same character
                            failreads.accumulated += failsAcc;
                            updateFailureRow(sQLiteDatabase, failreads.id, num3, failreads.accumulated);
                            sQLiteDatabase.delete("Fallos", "_id = ?", new String[]{String.valueOf(failsId)});
                            i++;
                        }
                    }
                }
            }
            // Reports total rows, remapped, deleted, merged and skipped counts.
            return new FailuresMigrationResult(arr.size(), i8, i9, i, failuresIndex, false);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Resolves each starred word to its new id through resolveStarredWord, using the dictionary
     * database for lookups. Unresolved rows are deleted. A later row for the same list and new
     * word is deleted. Changed ids are updated in place.
     */
    public static final HskMigrationResult remapStarredWords(Context context, SQLiteDatabase sQLiteDatabase, LevelIndex levelIndex, CharacterIndex characterIndex, VocabularyVersionContext contentDatabase) {
        try {
            HskDatabaseHelper2 dictionaryOpenHelper = new HskDatabaseHelper2(context, contentDatabase);
            SQLiteDatabase readableDatabase = dictionaryOpenHelper.getReadableDatabase();
            ArrayList arrayList = new ArrayList();
            // Ordering by date, then _id, means the earliest starred entry survives the duplicate
            // check.
            Cursor query = sQLiteDatabase.query("StarredWords", new String[]{"_id", "wordId", "simplified", "pinyin", "listId", "date"}, null, null, null, null, "date ASC, _id ASC");
            query.getClass();
            try {
                int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
                int columnIndexOrThrow2 = query.getColumnIndexOrThrow("wordId");
                int columnIndexOrThrow3 = query.getColumnIndexOrThrow("simplified");
                int columnIndexOrThrow4 = query.getColumnIndexOrThrow("pinyin");
                int columnIndexOrThrow5 = query.getColumnIndexOrThrow("listId");
                while (query.moveToNext()) {
                    arrayList.add(new StarredWordRow(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow5), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4)));
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    StudyHelpers.closeQuietly(query, e);
                }
            }
            query.close();
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            int i2 = 0;
            int i3 = 0;
            int i4 = 0;
            int i5 = 0;
            try {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    StarredWordRow row = (StarredWordRow) it.next();
                    ResolvedWord resolveStarredWord = resolveStarredWord(row, sQLiteDatabase, readableDatabase, levelIndex, characterIndex);
                    int i6 = row.wordId;
                    int i7 = row.id;
                    if (resolveStarredWord == null) {
                        sQLiteDatabase.delete("StarredWords", "_id = ?", new String[]{String.valueOf(i7)});
                        i2++;
                    } else {
                        int i8 = resolveStarredWord.wordId;
                        // This counts resolved rows whose old id lies in the first-version range;
                        // resolveStarredWord keeps those ids as they are.
                        if (CoreUtils.isInFirstVersionRange(i6)) {
                            i3++;
                        }
                        // The key includes listId, so the same word can stay starred in several
                        // lists.
                        if (!linkedHashSet.add(row.listId + ":" + i8)) {
                            sQLiteDatabase.delete("StarredWords", "_id = ?", new String[]{String.valueOf(i7)});
                            i4++;
                        } else if (i8 != i6) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("wordId", Integer.valueOf(i8));
                            sQLiteDatabase.update("StarredWords", contentValues, "_id = ?", new String[]{String.valueOf(i7)});
                            i5++;
                        }
                    }
                }
            } finally {
                // The dictionary database and its helper are closed whether or not the loop
                // throws.
                readableDatabase.close();
                dictionaryOpenHelper.close();
            }
            // Reports total rows, updated, deleted as unresolved, deleted as duplicates, and the
            // first-version count.
            return new HskMigrationResult(arrayList.size(), i5, i2, i4, i3, false);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static final ProgressMigrationResult collectProgress(Context context, SQLiteDatabase sQLiteDatabase, VocabularyVersionContext contentDatabase) {
        boolean isOnlyAudition;
        if (contentDatabase != null) {
            isOnlyAudition = contentDatabase.isVersionEmpty();
        } else {
            Object appDataAccess = AppDataAccess.INSTANCE;
            AppContainer.getInstance().getClass();
            isOnlyAudition = AppDataAccess.isLayoutModeThree(context);
        }
        int i = DictionaryApplication.appVersion;
        // Runs only for appVersion 1 through 6 with the mode flag set; every other case returns
        // the default result.
        if ((i == 1 || i == 2 || i == 3 || i == 4 || i == 5 || i == 6) && isOnlyAudition) {
            IndexCache indexCache = IndexCache.INSTANCE;
            context.getClass();
            CharacterIndex characterIndex = IndexCache.cachedIndex;
            // Double-checked lazy load: the lock is taken only when the cache is empty, and the
            // index is loaded only if it is still empty under the lock.
            if (characterIndex == null) {
                synchronized (indexCache) {
                    characterIndex = IndexCache.cachedIndex;
                    if (characterIndex == null) {
                        characterIndex = indexCache.load(context);
                        IndexCache.cachedIndex = characterIndex;
                    }
                }
            }
            int i2 = DictionaryApplication.appVersion;
            String str = null;
            // Only versions 1, 4 and 5 name a level key, for example 4 gives "hsk4". Versions 2, 3
            // and 6 leave the key null and fall through to the default result.
            if (i2 != 1) {
                if (i2 != 4) {
                    if (i2 == 5) {
                        str = "hsk5";
                    }
                } else {
                    str = "hsk4";
                }
            } else {
                str = "hsk1";
            }
            LevelIndex levelIndex = (LevelIndex) (str != null ? characterIndex.levels.get(str) : null);
            if (levelIndex == null) {
                return AppHelper.createDefaultConfig();
            }
            // All steps share one transaction when none is running. An exception skips
            // setTransactionSuccessful, so endTransaction rolls back every step together.
            boolean inTransaction = sQLiteDatabase.inTransaction();
            if (!inTransaction) {
                sQLiteDatabase.beginTransaction();
            }
            try {
                HskMigrationResult remapStarredWords = remapStarredWords(context, sQLiteDatabase, levelIndex, characterIndex, contentDatabase);
                TableStats remapTable = remapTable(sQLiteDatabase, "FlashcardsUnlocked", levelIndex.words);
                FlashcardSummary flashcardSummary = new FlashcardSummary(false, remapTable.totalRows, remapTable.updatedRows, remapTable.deletedRows, remapTable.duplicateRows);
                LinkedHashMap linkedHashMap = levelIndex.words;
                int i3 = 0;
                int i4 = 0;
                int i5 = 0;
                int i6 = 0;
                // Word-game tables are summed into one set of counts.
                for (Object str2 : WORD_LISTS_PLACEHOLDER) {
                    TableStats remapTable2 = remapTable(sQLiteDatabase, (String) str2, linkedHashMap);
                    i3 += remapTable2.totalRows;
                    i4 += remapTable2.updatedRows;
                    i5 += remapTable2.deletedRows;
                    i6 += remapTable2.duplicateRows;
                }
                WordGameProgressMigrationResult reviewSummary = new WordGameProgressMigrationResult(false, i3, i4, i5, i6);
                LinkedHashMap linkedHashMap2 = levelIndex.sentences;
                int i7 = 0;
                int i8 = 0;
                int i9 = 0;
                int i10 = 0;
                // Sentence-exercise tables are summed the same way, using the sentence map.
                for (Object str3 : exerciseNames) {
                    TableStats remapTable3 = remapTable(sQLiteDatabase, (String) str3, linkedHashMap2);
                    i7 += remapTable3.totalRows;
                    i8 += remapTable3.updatedRows;
                    i9 += remapTable3.deletedRows;
                    i10 += remapTable3.duplicateRows;
                }
                SentenceGameProgressMigrationResult statsSummary = new SentenceGameProgressMigrationResult(false, i7, i8, i9, i10);
                ExamFailuresResult examFailures = updateExamFailures(sQLiteDatabase, levelIndex);
                FailuresMigrationResult failures = updateFailures(sQLiteDatabase, levelIndex);
                if (!inTransaction) {
                    sQLiteDatabase.setTransactionSuccessful();
                }
                ProgressMigrationResult result = new ProgressMigrationResult(false, remapStarredWords, flashcardSummary, reviewSummary, statsSummary, examFailures, failures);
                result.toString();
                return result;
            } finally {
                if (!inTransaction) {
                    sQLiteDatabase.endTransaction();
                }
            }
        }
        return AppHelper.createDefaultConfig();
    }

    /**
     * Builds n comma-separated bind markers, for example 3 gives "?,?,?".
     */
    public static final String placeholders(int i) {
        ArrayList arrayList = new ArrayList(i);
        int i2 = 0;
        while (i2 < i) {
            i2++;
            arrayList.add("?");
        }
        return CollectionUtils.joinToString(arrayList, ",", null, null, null, 62);
    }

    /**
     * Maps a starred word's id by range. Ids 1–199999 go through levelIndex.starredWords, and ids
     * 200001–299999 go through characterIndex.globalWords. Other ids outside the kept ranges yield
     * null, so the row is deleted. A mapped candidate is accepted only if its Caracteres row
     * matches the stored hanzi and pinyin. Otherwise the hanzi and pinyin are searched directly.
     */
    public static final ResolvedWord resolveStarredWord(StarredWordRow starredWordsRow, SQLiteDatabase sQLiteDatabase, SQLiteDatabase sQLiteDatabase2, LevelIndex levelIndex, CharacterIndex characterIndex) throws IOException {
        int i = starredWordsRow.wordId;
        String str2 = starredWordsRow.pinyin;
        String str4 = starredWordsRow.simplified;
        // These ids are kept without looking them up
        if (CoreUtils.isInFirstVersionRange(i) || (300000 < i && i < 310000)) {
            return new ResolvedWord(i);
        }
        Integer num3;
        // For example, id 150 with starredWords {150→1200} gives candidate 1200, which is checked
        // in the migrated database because it is outside 200001–299999.
        if (0 < i && i < 200000) {
            num3 = (Integer) levelIndex.starredWords.get(i);
        } else if (200000 < i && i < 300000) {
            num3 = (Integer) characterIndex.globalWords.get(i);
        } else {
            return null;
        }

        if (num3 != null) {
            int i2 = num3.intValue();
            String obj = str4 != null ? StringUtils.trim(str4).toString() : null;
            if (obj == null) {
                obj = "";
            }

            if (obj.length() != 0) {
                SearchTerms buildSearchTerms = buildSearchTerms(str2);
                // The check is skipped when no term set has entries. Candidates in 200001–299999
                // are checked in the dictionary database and all others in the migrated database,
                // with the query limited to the candidate's _id.
                if ((!buildSearchTerms.pinyinTerms.isEmpty() || !buildSearchTerms.audioTerms.isEmpty() || !buildSearchTerms.tonelessTerms.isEmpty())
                        && queryCharacterId(i2 > 200000
                                        && i2 < 300000 ?
                                        sQLiteDatabase2 : sQLiteDatabase,
                                obj, buildSearchTerms,
                                "_id ASC",
                                "_id = ?", CollectionUtils.singletonList(String.valueOf(i2))) != null) {
                    return new ResolvedWord(num3);
                }
            }
        }
        String e;
        if (str4 != null) {
            e = StringUtils.trim(str4).toString();
        } else {
            e = null;
        }
        if (e == null) {
            e = "";
        }

        String str6 = "nivel_hsk ASC, _id ASC";
        Integer num6 = null;
        // An empty or missing hanzi text skips the fallback search, so the word is unresolved.
        if (e.length() != 0) {
            SearchTerms buildSearchTerms = buildSearchTerms(str2);
            if (!buildSearchTerms.pinyinTerms.isEmpty() ||
                    !buildSearchTerms.audioTerms.isEmpty() ||
                    !buildSearchTerms.tonelessTerms.isEmpty()) {
                // The migrated database is searched first, by _id. The dictionary is searched only
                // on a miss, preferring the lowest nivel_hsk and then the lowest _id.
                num6 = queryCharacterId(sQLiteDatabase, e, buildSearchTerms, "_id ASC", null, Collections.emptyList());
                if (num6 == null) {
                    num6 = queryCharacterId(sQLiteDatabase2, e, buildSearchTerms, str6, null, Collections.emptyList());
                }
            }
        }
        if (num6 != null) {
            return new ResolvedWord(num6.intValue());

        }
        return null;
    }

    /**
     * Remaps the id_caracter column of any table that has _id and id_caracter. Rows with no
     * mapping are deleted. Later rows, in _id order, whose new id was already used are deleted as
     * duplicates. Changed ids are updated. Example: rows (1, char 10), (2, char 11), (3, char 12)
     * with map {10→10, 11→10} keep row 1 unchanged, delete row 2 as a duplicate and delete row 3
     * as unmapped.
     */
    public static final TableStats remapTable(SQLiteDatabase sQLiteDatabase, String str, LinkedHashMap linkedHashMap) {
        try {
            ArrayList<IdRow> arrayList = new ArrayList<>();
            Cursor query = sQLiteDatabase.query(str, new String[]{"_id", "id_caracter"}, null, null, null, null, "_id ASC");
            query.getClass();
            try {
                int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
                int columnIndexOrThrow2 = query.getColumnIndexOrThrow("id_caracter");
                while (query.moveToNext()) {
                    arrayList.add(new IdRow(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2)));
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    StudyHelpers.closeQuietly(query, e);
                }
            }
            query.close();
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            int total = arrayList.size();
            int i4 = 0;
            int i5 = 0;
            int i6 = 0;
            for (IdRow idRow : arrayList) {
                int i8 = idRow.characterId;
                int i7 = idRow.id;
                Integer obj = (Integer) linkedHashMap.get(i8);
                if (obj == null) {
                    sQLiteDatabase.delete(str, "_id = ?", new String[]{String.valueOf(i7)});
                    i6++;
                } else if (!linkedHashSet.add(obj)) {
                    sQLiteDatabase.delete(str, "_id = ?", new String[]{String.valueOf(i7)});
                    i5++;
                } else if (obj.intValue() != i8) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("id_caracter", obj);
                    sQLiteDatabase.update(str, contentValues, "_id = ?", new String[]{String.valueOf(i7)});
                    i4++;
                }
            }
            // Reports total rows, updated, deleted as unmapped, deleted as duplicates, and the
            // table name.
            return new TableStats(total, i4, i6, i5, str);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Sets both the character id and the accumulated failure count of one Fallos row by its _id.
     */
    public static final void updateFailureRow(SQLiteDatabase sQLiteDatabase, int i, int i2, int i3) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id_caracter", Integer.valueOf(i2));
        contentValues.put("fallos_acumulated", Integer.valueOf(i3));
        sQLiteDatabase.update("Fallos", contentValues, "_id = ?", new String[]{String.valueOf(i)});
    }

    // Rethrows any exception without wrapping it, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates; the
        // RuntimeException return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
