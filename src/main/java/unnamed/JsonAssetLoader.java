/*
 * Imports HSK dataset assets into SQLite tables. Each import method loads a JSON asset object
 * through loadJsonObject and takes its "items" array with readItems. It then compiles one INSERT
 * statement and runs it once per item, or once per story part, inside a single transaction. A
 * failing item is passed to logInsertFailure and rethrown, so endTransaction rolls back every row
 * of that dataset. After the loop, checkInsertCount compares executed inserts with the expected
 * count before the transaction is marked successful. Translated text comes from Android string
 * resources via resolveString, which memoizes resource ids in a shared static map.
 */
package unnamed;

import kotlin.io.CloseableKt;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public abstract class JsonAssetLoader {
    // String resource ids by key, looked up once per key
    public static final LinkedHashMap stringIdCache = new LinkedHashMap<>();

    /**
     * Inserts one Frases row per sentence item at the given hskLevel. Each item needs at least
     * four "parts" and four "traditionalParts"; only indexes 0 to 3 are read, so a shorter list
     * throws IndexOutOfBoundsException and aborts and rolls back the whole import, while extra
     * elements are ignored.
     */
    public static void importSentences(Context context, SQLiteDatabase db, int hskLevel, String datasetName) {
        try {
            List items = readItems(loadJsonObject(context, datasetName, "sentences"));
            // The arguments passed to executeInsert below follow this column order: level, four
            // parts, hiddenPart, fakePart, pinyin, meaning, topicId, audioId, four traditional
            // parts and the fake traditional part, so reordering either list means reordering
            // both.
            SQLiteStatement stmt = TextFormatter2.compileStatement(db, "INSERT", "Frases",
                    new String[]{"nivel_hsk", "primera_parte", "segunda_parte", "tercera_parte", "cuarta_parte",
                    "incognita", "alternativa", "pinyin", "significado", "tematica", "audio",
                    "primera_parte_tradicional", "segunda_parte_tradicional", "tercera_parte_tradicional",
                    "cuarta_parte_tradicional", "alternativa_tradicional"});
            SystemClock.elapsedRealtime();
            try {
                // The transaction begins only after the statement compiled, so every row of this
                // dataset commits together or none does.
                db.beginTransaction();
                try {
                    int inserted = 0;
                    // Each item runs in its own try, so a failure becomes a FailureResult that
                    // exceptionOrNull unwraps. The error is logged with the item that caused it
                    // and rethrown, which leaves the loop before setTransactionSuccessful.
                    for (JSONObject item : (List<JSONObject>) items) {
                        Object result;
                        try {
                            int topicId = item.getInt("topicId");
                            ArrayList parts = JsonAssets.stringList("parts", item);
                            ArrayList traditionalParts = JsonAssets.stringList("traditionalParts", item);
                            String firstPart = (String) parts.get(0);
                            String secondPart = (String) parts.get(1);
                            String thirdPart = (String) parts.get(2);
                            String fourthPart = (String) parts.get(3);
                            int hiddenPart = item.getInt("hiddenPart");
                            String fakePart = item.getString("fakePart");
                            String pinyin = item.getString("pinyin");
                            // meaning is null when the resource is missing or blank, and it is
                            // handed to executeInsert as is; importCharacters substitutes ""
                            // instead.
                            String meaning = resolveString(context, item.getString("translationKey"));
                            String audioId = item.getString("audioId");
                            String firstTraditional = (String) traditionalParts.get(0);
                            String secondTraditional = (String) traditionalParts.get(1);
                            String thirdTraditional = (String) traditionalParts.get(2);
                            String fourthTraditional = (String) traditionalParts.get(3);
                            String fakeTraditional = item.getString("fakeTraditionalPart");
                            TextFormatter2.executeInsert(stmt, hskLevel, firstPart, secondPart, thirdPart, fourthPart,
                                    hiddenPart, fakePart, pinyin, meaning, topicId, audioId, firstTraditional,
                                    secondTraditional, thirdTraditional, fourthTraditional, fakeTraditional);
                            // inserted counts only inserts that returned normally; result just
                            // needs to be a non-failure value for the check below.
                            result = inserted;
                            inserted++;
                        } catch (Throwable e) {
                            result = new FailureResult(e);
                        }
                        Throwable error = ResultChecks.exceptionOrNull(result);
                        if (error != null) {
                            logInsertFailure(item, error);
                            throw error;
                        }
                    }
                    // Must run before setTransactionSuccessful: if it throws
                    // IllegalArgumentException, the transaction is never marked and endTransaction
                    // rolls it back.
                    checkInsertCount(items.size(), datasetName, inserted);
                    db.setTransactionSuccessful();
                } finally {
                    // endTransaction commits only when setTransactionSuccessful was reached; any
                    // exception thrown in the loop or by the count check leads to a rollback here.
                    db.endTransaction();
                }
            } catch (Throwable e) {
                // On failure the statement is closed through closeFinally, which attaches any
                // exception from close to e as suppressed, and e then propagates to the outer
                // catch.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stmt, e);
                }
            }
            // Reached only on success, because the failure path has already closed the statement
            // and rethrown.
            stmt.close();
            SystemClock.elapsedRealtime();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, checked or not; its declared
            // RuntimeException return is never produced, and the throw keyword only lets the
            // method end without a return.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inserts one Stories row per story part. The story-level fields storyId, title, storyOrder,
     * difficulty and hskVersion are repeated on each of that story's rows.
     */
    public static void importStories(Context context, SQLiteDatabase db, int hskLevel, String datasetName) {
        try {
            Iterable items = readItems(loadJsonObject(context, datasetName, "stories"));
            int inserted = 0;
            int expected = 0;
            // The first pass sums parts across stories so the final check compares rows, not
            // stories: two stories with 3 and 5 parts give expected 8. A story without a "parts"
            // array throws here, before any statement or transaction exists.
            for (JSONObject item : (Iterable<JSONObject>) items) {
                JSONArray parts = item.getJSONArray("parts");
                expected += JsonAssets.toObjectList(parts).size();
            }
            SQLiteStatement stmt = TextFormatter2.compileStatement(db, "INSERT", "Stories",
                    new String[]{"nivel_hsk", "storyId", "title", "simplified", "traditional", "pinyin", "meaning",
                    "fakeMeaning", "audio", "position", "storyOrder", "difficulty", "hskVersion"});
            SystemClock.elapsedRealtime();
            try {
                db.beginTransaction();
                try {
                    // Failures are handled at two levels: a failing part is logged with the part
                    // and rethrown, the story-level catch wraps it again, and it is logged a
                    // second time with its story item before it leaves the loop.
                    for (JSONObject item : (Iterable<JSONObject>) items) {
                        Object storyResult;
                        try {
                            String title = resolveString(context, item.getString("titleKey"));
                            String storyId = item.getString("storyId");
                            int storyOrder = item.getInt("storyOrder");
                            int difficulty = item.getInt("difficulty");
                            int hskVersion = item.getInt("hskVersion");
                            JSONArray parts = item.getJSONArray("parts");
                            for (JSONObject part : (List<JSONObject>) JsonAssets.toObjectList(parts)) {
                                Object partResult;
                                try {
                                    String simplified = part.getString("simplified");
                                    String traditional = part.getString("traditional");
                                    String pinyin = part.getString("pinyin");
                                    String meaning = resolveString(context, part.getString("meaningKey"));
                                    String audio = part.getString("audio");
                                    int position = part.getInt("position");
                                    // null fills the fakeMeaning column. The arguments run in the
                                    // same order as the column list: level, storyId, title,
                                    // simplified, traditional, pinyin, meaning, fakeMeaning,
                                    // audio, position, storyOrder, difficulty, hskVersion.
                                    TextFormatter2.executeInsert(stmt, hskLevel, storyId, title, simplified, traditional,
                                            pinyin, meaning, null, audio, position, storyOrder, difficulty, hskVersion);
                                    partResult = inserted;
                                    inserted++;
                                } catch (Throwable e) {
                                    partResult = new FailureResult(e);
                                }
                                Throwable error = ResultChecks.exceptionOrNull(partResult);
                                if (error != null) {
                                    logInsertFailure(part, error);
                                    throw error;
                                }
                            }
                            // A story whose parts all succeeded yields UnitValue, which
                            // exceptionOrNull treats as success.
                            storyResult = UnitValue.INSTANCE;
                        } catch (Throwable e) {
                            storyResult = new FailureResult(e);
                        }
                        Throwable error = ResultChecks.exceptionOrNull(storyResult);
                        if (error != null) {
                            logInsertFailure(item, error);
                            throw error;
                        }
                    }
                    // expected is the part total from the first pass, not items' count.
                    checkInsertCount(expected, datasetName, inserted);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stmt, e);
                }
            }
            stmt.close();
            SystemClock.elapsedRealtime();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inserts one Caracteres row per word item. It binds each parameter directly on the statement,
     * by 1-based index, instead of going through executeInsert.
     */
    public static void importCharacters(Context context, SQLiteDatabase db, int hskLevel, String datasetName) {
        try {
            List items = readItems(loadJsonObject(context, datasetName, "words"));
            SQLiteStatement stmt = TextFormatter2.compileStatement(db, "INSERT", "Caracteres",
                    new String[]{"nivel_hsk", "caracter", "tradicional", "pinyin", "tono", "significado", "audio",
                    "numero_caracteres", "pinyin_sin_tono", "numero_trazos_simplificado", "numero_trazos_tradicional"});
            SystemClock.elapsedRealtime();
            try {
                db.beginTransaction();
                try {
                    int inserted = 0;
                    for (JSONObject item : (List<JSONObject>) items) {
                        Object result;
                        try {
                            String characterSimplified = item.getString("simplified");
                            String characterTraditional = item.getString("traditional");
                            String characterPinyin = item.getString("pinyin");
                            int tones = item.getInt("tones");
                            String characterMeaning = resolveString(context, item.getString("translationKey"));
                            String characterPinyinNumbers = item.getString("pinyinNumbers");
                            // codePointCount counts Unicode code points, so a character stored as
                            // a surrogate pair counts once; "你好" gives 2.
                            int charCount = characterSimplified.codePointCount(0, characterSimplified.length());
                            String characterPinyinNoTone = item.getString("pinyinNoTone");
                            // The one statement is reused for every item, so the previous item's
                            // values are cleared before rebinding.
                            stmt.clearBindings();
                            long level = hskLevel;
                            stmt.bindLong(1, level);
                            stmt.bindString(2, characterSimplified);
                            stmt.bindString(3, characterTraditional);
                            stmt.bindString(4, characterPinyin);
                            stmt.bindLong(5, tones);
                            // SQLiteStatement.bindString rejects null with
                            // IllegalArgumentException, so a missing or blank translation is
                            // stored as "" instead.
                            stmt.bindString(6, characterMeaning != null ? characterMeaning : "");
                            stmt.bindString(7, characterPinyinNumbers);
                            stmt.bindLong(8, charCount);
                            stmt.bindString(9, characterPinyinNoTone);
                            // Both stroke-count columns receive 0 for every row imported here.
                            stmt.bindLong(10, 0L);
                            stmt.bindLong(11, 0L);
                            TextFormatter2.executeStatement(stmt, "Caracteres");
                            result = inserted;
                            inserted++;
                        } catch (Throwable e) {
                            result = new FailureResult(e);
                        }
                        Throwable error = ResultChecks.exceptionOrNull(result);
                        if (error != null) {
                            logInsertFailure(item, error);
                            throw error;
                        }
                    }
                    checkInsertCount(items.size(), datasetName, inserted);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stmt, e);
                }
            }
            stmt.close();
            SystemClock.elapsedRealtime();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Reads the row's identifiers for a failure report; the values are not kept
    public static void logInsertFailure(JSONObject item, Throwable error) {
        Object id = item.opt("id");
        if (id != null) {
            id.toString();
        }
        // Prefers "audioId", the key sentence items use, then "audio", used by story parts, then
        // "unknown".
        item.optString("audioId", item.optString("audio", "unknown"));
        Objects.toString(error);
    }

    /**
     * Wraps JsonAssets.load with the dataset name and asset directory; any failure is rethrown
     * unchanged, so callers see the original exception type, for example a JSONException.
     */
    public static JSONObject loadJsonObject(Context context, String datasetName, String assetDir) {
        try {
            Object result;
            try {
                result = JsonAssets.load(context, datasetName, assetDir);
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            Throwable error = ResultChecks.exceptionOrNull(result);
            if (error != null) {
                error.toString();
                throw error;
            }
            return (JSONObject) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the root's "items" array converted to a list of objects; org.json's getJSONArray
     * throws JSONException when "items" is absent or not an array, and that exception is rethrown
     * as is.
     */
    public static List readItems(JSONObject root) {
        try {
            Object result;
            try {
                JSONArray items = root.getJSONArray("items");
                result = JsonAssets.toObjectList(items);
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            Throwable error = ResultChecks.exceptionOrNull(result);
            if (error != null) {
                error.toString();
                throw error;
            }
            return (List) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws when the counts differ; for example, expected 120 with inserted 118 gives "Dataset X
     * expected 120 inserts but inserted 118".
     */
    public static void checkInsertCount(int expected, String datasetName, int inserted) {
        if (inserted != expected) {
            String message = "Dataset " + datasetName + " expected " + expected + " inserts but inserted " + inserted;
            throw new IllegalArgumentException(message.toString());
        }
    }

    /** The "items" of a dataset that names its kind type. */
    public static JSONArray loadJson(Context context, String datasetName, String type) {
        try {
            // Same lookup as readItems, but returns the JSONArray itself without converting it to
            // a list.
            return loadJsonObject(context, datasetName, type).getJSONArray("items");
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Delegates to JsonAssets.toObjectList and rethrows its JSONException without declaring it.
     */
    public static List toObjectList(JSONArray items) {
        try {
            return JsonAssets.toObjectList(items);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /** A dataset item that could not be imported is logged and skipped. */
    public static void logItemError(JSONObject item, Throwable error) {
        // String concatenation prints "null" for an item that has no "id".
        Logger.log("Dataset item " + item.opt("id") + " not imported: " + error);
    }

    /**
     * Example: 98 inserted of 100 expected logs "Dataset X: 98 of 100 items imported".
     */
    public static void logImportSummary(int expected, String datasetName, int inserted) {
        Logger.log("Dataset " + datasetName + ": " + inserted + " of " + expected + " items imported");
    }

    /**
     * Returns the string resource text for a key, or null when no resource has that name or its
     * text is blank, logging a distinct message in each null case.
     */
    public static String resolveString(Context context, String key) {
        LinkedHashMap map = JsonAssetLoader.stringIdCache;
        Object cached = map.get(key);
        // A null from get means the key has not been resolved yet, since every resolved key stores
        // an Integer, even 0.
        if (cached == null) {
            cached = context.getResources().getIdentifier(key, "string", context.getPackageName());
            map.put(key, cached);
        }
        int id = ((Number) cached).intValue();
        // getIdentifier returns 0 when the package defines no string resource with that name.
        if (id != 0) {
            String value = context.getString(id);
            // Whitespace-only text counts as empty; non-blank text is returned untrimmed.
            if (StringsKt.trim(value).toString().length() > 0) {
                return value;
            }
            Logger.log("Empty string resource: ".concat(key));
            return null;
        }
        Logger.log("Missing string resource: ".concat(key));
        return null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never raises ClassCastException whatever the throwable's
        // type.
        throw (T) thrown;
    }
}
