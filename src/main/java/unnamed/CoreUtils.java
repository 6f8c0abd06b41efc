package unnamed;

import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Small shared helpers: starting coroutines and reading their results, the word id ranges of the
 * vocabulary versions, colours, version codes and the stroke game's scale bounds.
 */
public final class CoreUtils {
    /** Bounds of the size a drawn stroke may have against the model one; set per difficulty. */
    public static double minScale = 0.7;
    public static double maxScale = 1.3;

    /** The swatches of the colour picker. */
    public static final int[] palette = {
            0xFF000000, 0xFF424242, 0xFF757575, 0xFFBDBDBD, 0xFFFFFFFF,
            0xFFD32F2F, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7,
            0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF009688, 0xFF4CAF50,
            0xFF8BC34A, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548};

    private CoreUtils() {
    }

    /**
     * Starts block in scope. context and start may be null; defaults holds the bits of the
     * arguments the caller left to their default (1: context, 2: start).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaults) {
        CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart mode = (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, ctx, mode, block);
    }

    /** Runs block in context and resumes continuation with its result. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Throws the job's cancellation if the job of context is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** The outcome a coroutine resumes with when it failed with cause. */
    public static Object wrapThrowable(Throwable cause) {
        return new FailureResult(cause);
    }

    /** Rethrows the exception of a failed outcome; any other value passes. */
    public static void throwIfFailed(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ResultChecks.throwOnFailure(result);
    }

    /** Sets the field to update if it still holds expected, retrying spurious failures. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, Object owner, Object expected,
            Object update) {
        while (!updater.compareAndSet(owner, expected, update)) {
            if (updater.get(owner) != expected) {
                return false;
            }
        }
        return true;
    }

    public static float clampFloat(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static long getVersionCodeLong(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    /**
     * A copy of a drawn stroke in the form a saved state keeps (the inverse of
     * StrokeWritingStrokeDataState.toProgressRange); null middle points are dropped.
     */
    public static StrokeWritingStrokeDataState copyShape(ProgressRange range) {
        if (range == null) {
            return null;
        }
        ArrayList points = new ArrayList(range.points.size());
        for (Object element : range.points) {
            Point2 point = (Point2) element;
            if (point != null) {
                points.add(new StrokePoint(point.x, point.y));
            }
        }
        return new StrokeWritingStrokeDataState(
                range.start != null ? new StrokePoint(range.start.x, range.start.y) : null,
                range.end != null ? new StrokePoint(range.end.x, range.end.y) : null,
                points);
    }

    /** "#RRGGBB" of the colour, without its alpha. */
    public static String toHexColor(int color) {
        return String.format(Locale.US, "#%06X", color & 0xFFFFFF);
    }

    /** The opaque colour of "#RRGGBB" or "RRGGBB", or null when the text is not one. */
    public static Integer parseHexColor(String text) {
        if (text == null) {
            return null;
        }
        String hex = text.trim();
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        if (!hex.matches("[0-9a-fA-F]{6}")) {
            return null;
        }
        return 0xFF000000 | Integer.parseInt(hex, 16);
    }

    /**
     * Word ids of the sets that both vocabulary versions number alike (no_hsk from 320000,
     * classifiers from 460000, numbers from 470000): they need no lookup when the version changes.
     */
    public static boolean isInFirstVersionRange(int wordId) {
        return (320000 < wordId && wordId < 450000) || (460000 < wordId && wordId < 480000);
    }

    /** Word ids of the extra words, which each vocabulary version numbers its own way (450000+). */
    public static boolean isInSecondVersionRange(int wordId) {
        return 450000 < wordId && wordId < 460000;
    }

    /** The new dictionary's word for a character and pinyin; a failed read ends the migration. */
    private static Integer findCharacterId(SQLiteDatabase newDb, String simplified, String pinyin) {
        try {
            return ProgressDatabase.queryCharacterId(newDb, simplified, ProgressDatabase.buildSearchTerms(pinyin), "_id ASC",
                    null, new ArrayList());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Points the starred words of progressDb at the words of the new dictionary newDb. A row is
     * looked up by its character and pinyin, read from oldDb when the row has none; rows that
     * are no longer found are deleted, and so is a second star of one word in one list. Stars
     * are read oldest first, so the oldest survives.
     */
    public static HskMigrationResult migrateStarredWords(SQLiteDatabase progressDb, SQLiteDatabase oldDb,
            SQLiteDatabase newDb) {
        ArrayList<StarredWordRow> rows = new ArrayList<>();
        try (Cursor cursor = progressDb.query("StarredWords",
                new String[]{"_id", "wordId", "listId", "simplified", "pinyin"}, null, null, null, null,
                "date ASC, _id ASC")) {
            while (cursor.moveToNext()) {
                rows.add(new StarredWordRow(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2),
                        cursor.getString(3), cursor.getString(4)));
            }
        }
        int updated = 0;
        int deleted = 0;
        int duplicates = 0;
        int kept = 0;
        LinkedHashSet<String> seen = new LinkedHashSet<>();
        for (StarredWordRow row : rows) {
            String[] rowId = {String.valueOf(row.id)};
            Integer newId;
            if (isInFirstVersionRange(row.wordId) || (300000 < row.wordId && row.wordId < 310000)) {
                newId = row.wordId;
                kept++;
            } else {
                String simplified = row.simplified;
                String pinyin = row.pinyin;
                if (simplified == null || simplified.trim().isEmpty()) {
                    try (Cursor old = oldDb.rawQuery("SELECT caracter, pinyin FROM Caracteres WHERE _id = ?",
                            new String[]{String.valueOf(row.wordId)})) {
                        if (old.moveToFirst()) {
                            simplified = old.getString(0);
                            pinyin = old.getString(1);
                        }
                    }
                }
                newId = simplified == null || simplified.trim().isEmpty() ? null
                        : findCharacterId(newDb, simplified.trim(), pinyin);
            }
            if (newId == null) {
                progressDb.delete("StarredWords", "_id = ?", rowId);
                deleted++;
            } else if (!seen.add(row.listId + ":" + newId)) {
                progressDb.delete("StarredWords", "_id = ?", rowId);
                duplicates++;
            } else if (newId != row.wordId) {
                ContentValues values = new ContentValues();
                values.put("wordId", newId);
                progressDb.update("StarredWords", values, "_id = ?", rowId);
                updated++;
            }
        }
        return new HskMigrationResult(rows.size(), updated, deleted, duplicates, kept, false);
    }
}
