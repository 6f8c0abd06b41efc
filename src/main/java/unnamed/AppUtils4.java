/*
 * Static helpers used across the app. insertStrokes fills the Strokes table: for each distinct
 * character it loads stroke data, derives start and end points, a bounding box and integer
 * averages for each usable stroke, and writes one row per stroke through a single reused
 * statement, committing every 500 rows. binarySearchLine looks up a dotted key in a sorted buffer
 * of newline-terminated lines without decoding the buffer. The other methods stand alone: SQL
 * clause and argument merging, accessors for lazily created objects, a connectivity check,
 * whole-file reading, and small collection and byte-array builders.
 */
package unnamed;

import kotlin.io.CloseableKt;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.text.TextUtils;


import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.io.ByteStreamsKt;

public abstract class AppUtils4 {

    public static final ThreadPool DEFAULT_LOCK = new ThreadPool(1);
    public static final WriterStep DEFAULT_EXECUTOR = new WriterStep(1);

    /**
     * Both branches ask CharacterQueries for the distinct characters, passing the version context
     * when one is given and null otherwise; characters whose stroke data can't be loaded, and
     * strokes that fail the checks below, produce no rows.
     */
    public static void insertStrokes(Context context, SQLiteDatabase db, VocabularyVersionContext versionContext) throws IOException {
        SystemClock.elapsedRealtime();
        ArrayList<String> list;
        if (versionContext != null) {
            Object lock = AppDataAccess.lock;
            AppContainer.getInstance();
            LogTagCompanion companion = LogTag.companion;
            CharacterQueries queries = CharacterQueries.getInstance();
            list = queries.collectDistinctCharacters(context, versionContext);
        } else {
            Object lock = AppDataAccess.lock;
            AppContainer.getInstance();
            LogTagCompanion companion = LogTag.companion;
            CharacterQueries queries = CharacterQueries.getInstance();
            list = queries.collectDistinctCharacters(context, null);
        }
        // Compiled once and bound again for each row; the fourteen column names must stay in the
        // same order as the fourteen values passed to executeInsert.
        SQLiteStatement script = TextFormatter2.compileStatement(db,
                "INSERT OR IGNORE",
                "Strokes",
                new String[]{
                "hanzi", "position", "stroke_count",
                "start_point_x", "start_point_y", "end_point_x", "end_point_y",
                "max_x", "min_x", "max_y", "min_y", "average_x", "average_y", "average"});
        // Set to 1 while a transaction is open; transactions start only at the first row to
        // insert, so a run that inserts nothing never begins one.
        int startTransaction = 0;
        try {
            try {
                // Counts rows over all characters, not per character, so one batch of 500 can span
                // several characters.
                int strokeId = 0;
                for (String hanzi : list) {
                    StrokeSet strokeSet = AppNavigator.loadStrokeFromAssets(context, hanzi);
                    int max_y;
                    int max_x;
                    int min_x;
                    int min_y;
                    int average_x;
                    int average_y;
                    int average;
                    if (strokeSet == null) {
                        continue;
                    }
                    ArrayList<ProgressRange> strokes = strokeSet.strokes;
                    // Restarts at 1 for each character, while stroke_count stores the whole list's
                    // size, skipped strokes included, so it can exceed the last position written.
                    int stroke_position = 1;
                    for (ProgressRange stroke : strokes) {
                        ArrayList<Point2> points = stroke != null ? stroke.points : null;
                        Point2 startPoint = stroke != null ? stroke.start : null;
                        Point2 endPoint = stroke != null ? stroke.end : null;

                        // A stroke is skipped when it is null, has no points, contains a null
                        // point, or lacks a start or end point; the null-point scan must come
                        // first because the loop below reads x and y of every point.
                        if (points == null || points.isEmpty()) continue;

                        boolean _no_null = true;
                        if (!points.isEmpty()) {
                            Iterator<Point2> pointIterator = points.iterator();

                            while (pointIterator.hasNext()) {
                                Point2 p = pointIterator.next();
                                if (p == null) {
                                    _no_null = false;
                                    break;
                                }
                            }
                        }
                        if (!_no_null) continue;
                        if (startPoint == null || endPoint == null) continue;

                        min_x = max_x = points.get(0).x;
                        min_y = max_y = points.get(0).y;

                        int sumX = 0;
                        int sumY = 0;
                        int sumSum = 0;

                        for (Iterator<Point2> _points = points.iterator(); _points.hasNext(); ) {
                            Point2 p = _points.next();
                            int x = p.x;
                            int y = p.y;

                            if (x > max_x) max_x = x;
                            if (x < min_x) min_x = x;

                            if (y > max_y) max_y = y;
                            if (y < min_y) min_y = y;

                            sumSum += x + y;
                            sumX += x;
                            sumY += y;
                        }

                        // Integer division truncates. For points (1,2), (2,4), (4,5): sumX 7, sumY
                        // 11, sumSum 18, so average_x 2, average_y 3, average 6, with min_x 1,
                        // max_x 4, min_y 2, max_y 5; average is the mean of x+y.
                        average = sumSum / points.size();
                        average_x = sumX / points.size();
                        average_y = sumY / points.size();

                        if (startTransaction == 0) {
                            db.beginTransaction();
                            startTransaction = 1;
                        }
                        // the position counts only the strokes that are actually inserted
                        TextFormatter2.executeInsert(script, hanzi,
                                stroke_position,
                                strokes.size(),
                                startPoint.x, startPoint.y,
                                endPoint.x, endPoint.y,
                                max_x, min_x, max_y, min_y, average_x, average_y, average);
                        stroke_position += 1;
                        ++strokeId;
                        // commit in batches of 500 rows
                        if (strokeId % 500 == 0 && startTransaction != 0) {

                            db.setTransactionSuccessful();
                            db.endTransaction();
                            startTransaction = 0;
                        }
                    }
                }
                // Commits the last partial batch; when the row total is an exact multiple of 500
                // that batch was already committed and the flag is 0.
                if (startTransaction != 0) {
                    db.setTransactionSuccessful();
                    db.endTransaction();
                }
            } catch (Exception e) {
                // Ending without setTransactionSuccessful rolls back only the open batch; batches
                // already committed stay in the table.
                if (startTransaction != 0) {
                    db.endTransaction();
                }
                throw e;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // closeFinally closes the statement on the failing path and attaches any close
                // error to the original exception rather than replacing it.
                CloseableKt.closeFinally(script, e);
            }
        }
        script.close();
        SystemClock.elapsedRealtime();
    }

    // Binary search over sorted newline-separated lines; the key parts are joined with '.'
    public static String binarySearchLine(byte[] lines, byte[][] key, int keyIndex) {
        // The buffer must be sorted and every line, the last included, must hold at least one byte
        // and end with a newline byte (10), since the end scan runs forward until it finds one;
        // left and right are byte offsets.
        int right = lines.length;
        int left = 0;

        while (left < right) {
            int pos;
            // Walks back from the middle to the newline before it, or to -1 at the buffer start,
            // so comparison always begins at a line start.
            for (pos = (left + right) / 2; pos > -1 && lines[pos] != 10; pos--) {
            }

            int lineStart = pos + 1;
            int endOffset = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineStart + endOffset;
                if (lines[lineEnd] == 10) {
                    break;
                }
                endOffset++;
            }

            int lineLength = lineEnd - lineStart;
            // The key is compared as if its parts from keyIndex on were joined with '.' (46): when
            // a part ends, the next compared byte is a dot and partPos restarts at -1 so it
            // reaches 0 for the next part. The loop stops at the first differing byte, when the
            // line runs out, or when the last part runs out.
            int part = keyIndex;
            boolean separator = false;
            int partPos = 0;
            int matched = 0;
            int diff;
            while (true) {
                int keyByte;
                if (separator) {
                    keyByte = 46;
                    separator = false;
                } else {
                    byte[] table = ByteTables.EMPTY_BYTES;
                    keyByte = key[part][partPos] & 0xff;
                }
                byte[] table = ByteTables.EMPTY_BYTES;
                diff = keyByte - (lines[lineStart + matched] & 0xff);
                if (diff != 0) {
                    break;
                }
                matched++;
                partPos++;
                if (matched == lineLength) {
                    break;
                }
                if (key[part].length != partPos) {
                    continue;
                }
                if (part == key.length - 1) {
                    break;
                }
                part++;
                partPos = -1;
                separator = true;
            }

            // A positive diff means the key sorts after this line, so the search moves past
            // lineEnd; a negative one moves right to the newline before the line.
            if (diff >= 0) {
                if (diff > 0) {
                    left = lineEnd + 1;
                    continue;
                }
                // When all compared bytes matched, length decides: equal counts return the line, a
                // longer key sorts after it, a longer line before. With key {"ab","c"}, line "ab"
                // ends with keyRemaining 1 and lineRemaining 0, so the search moves right; line
                // "ab.c" matches all four bytes with both counts 0 and is returned, decoded as
                // UTF-8 without its newline.
                int lineRemaining = lineLength - matched;
                int keyRemaining = key[part].length - partPos;
                part++;
                for (int partCount = key.length; part < partCount; part++) {
                    keyRemaining += key[part].length;
                }
                if (keyRemaining >= lineRemaining) {
                    if (keyRemaining <= lineRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(lines, lineStart, lineLength, charset);
                    }
                    left = lineEnd + 1;
                    continue;
                }
            }
            right = pos;
        }

        return null;
    }

    /**
     * Only when both clauses have text are they wrapped as "(a) AND (b)", which keeps an OR inside
     * one clause from binding to the other; otherwise the non-empty one is returned, or test2 as
     * given when test1 is empty.
     */
    public static String combineWhereClauses(String test1, String test2) {
        String resultWhere;
        if (!TextUtils.isEmpty(test1)) {
            if (TextUtils.isEmpty(test2)) {
                resultWhere = test1;
            } else {
                resultWhere = StringUtils.concat("(", test1, ") AND (", test2, ")");
            }
        } else {
            resultWhere = test2;
        }
        return resultWhere;
    }

    /**
     * Returns a new array of where's elements followed by additional's, e.g. {"a"} and {"b","c"}
     * give {"a","b","c"}; a null where gives a copy of additional.
     */
    public static String[] concatArrays(String[] where, String[] additional) {
        List<String> additionalList = Arrays.asList(additional);
        if (additionalList == null) {
            return where;
        }
        if (where != null) {
            List list = new ArrayList<>(Arrays.asList(where));
            list.addAll(additionalList);
            String[] result = new String[list.size()];
            return (String[]) list.toArray(result);
        }
        String[] result = new String[additionalList.size()];
        return (String[]) additionalList.toArray(result);
    }

    public static AudioPlayer getAudioPlayer() {
        return (AudioPlayer) AudioPlayer.lazyInstance.getValue();
    }

    /**
     * Reads AppSettings2.lazyInstance, a different field from the keyCache value the other
     * settings accessors return.
     */
    public static AppSettings2 getAppSettings() {
        return (AppSettings2) AppSettings2.lazyInstance.getValue();
    }

    public static AppSettings2 getSettingsInstance() {
        return getPreferenceHelper();
    }

    public static AppSettings2 getSettings() {
        return getPreferenceHelper();
    }

    public static AppSettings2 getInstance() {
        return getPreferenceHelper();
    }

    public static AppSettings2 getKeyCache() {
        return getPreferenceHelper();
    }

    /**
     * Each of the other settings accessors except getAppSettings returns this keyCache value by
     * calling here.
     */
    public static AppSettings2 getPreferenceHelper() {
        return (AppSettings2) AppSettings2.keyCache.getValue();
    }

    public static AppSettings2 getQmInstance() {
        return getPreferenceHelper();
    }

    /** The settings module under the name the warning report and sync callbacks use. */
    public static AppSettings2 getPreferenceModule() {
        return getPreferenceHelper();
    }

    public static AppSettings2 settings() {
        return getPreferenceHelper();
    }

    /** The per-version settings, under the name the promo countdown store reads them by. */
    public static AppSettings2 preferences() {
        return getPreferenceHelper();
    }

    /** The settings that keep the home prompts' timestamp. */
    public static AppSettings2 getPromptSettings() {
        return getPreferenceHelper();
    }

    /**
     * True only when the connectivity service exists, has an active network with capabilities, and
     * those include capability 16; any exception is printed and counts as no connection.
     */
    public static boolean hasInternetConnection(Context context) {
        try {
            ConnectivityManager connectivityManager;
            Object systemService = context.getSystemService("connectivity");
            if (systemService instanceof ConnectivityManager) {
                connectivityManager = (ConnectivityManager) systemService;
            } else {
                connectivityManager = null;
            }

            if (connectivityManager != null) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities netCap = connectivityManager.getNetworkCapabilities(activeNetwork);
                    return netCap != null && netCap.hasCapability(16);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Each result is unmodifiable; for two or more elements the list is a view backed by the
     * varargs array, so writes to a caller's own array show through.
     */
    public static List listOf(Object... elements) {
        int length = elements.length;
        if (length == 0) {
            return Collections.emptyList();
        }
        if (length == 1) {
            return Collections.singletonList(elements[0]);
        }
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    /**
     * Sizes the array from file.length(). If fewer bytes arrive it is trimmed to what was read; if
     * a byte can still be read after filling it, the rest is copied in 8192-byte chunks into a
     * growing buffer and appended, with a negative total meaning int overflow.
     */
    public static byte[] readFileBytes(File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            byte[] data;
            try {
                long fileLength = file.length();
                if (fileLength > Integer.MAX_VALUE)
                    throw new OutOfMemoryError("File " + file + " is too big (" + fileLength + " bytes) " + "to fit in memory.");

                int shouldRead = (int) fileLength;
                data = new byte[shouldRead];

                int remaining = shouldRead;
                int position = 0;
                while (remaining > 0) {
                    int curSize = fis.read(data, position, remaining);
                    if (curSize < 0) {
                        break;
                    }
                    remaining -= curSize;
                    position += curSize;
                }
                if (remaining > 0) {
                    data = Arrays.copyOf(data, position);
                } else {
                    int b = fis.read();
                    if (b != -1) {
                        ByteBuffer2 out = new ByteBuffer2(8193);
                        out.write(b);
                        ByteStreamsKt.copyTo(fis, out, 8192);
                        int resultSize = out.size() + shouldRead;
                        if (resultSize < 0) {
                            throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                        }
                        byte[] result = out.getBuffer();
                        data = Arrays.copyOf(data, resultSize);
                        ArrayUtils2.copyInto(shouldRead, 0, out.size(), result, data);
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(fis, e);
                }
            }
            fis.close();
            return data;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException pass through unchanged and undeclared via
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An immutable map of size pairs given as alternating keys and values; the last argument (a
     * builder to reuse) may be null. A repeated key fails.
     */
    public static java.util.Map fromKeyValuePairs(int size, Object[] keysAndValues, Object builder) {
        com.google.common.collect.ImmutableMap.Builder map = com.google.common.collect.ImmutableMap.builderWithExpectedSize(size);
        for (int i = 0; i < size; i++) {
            // Pair i sits at indexes 2i and 2i+1, so size 2 with {"a",1,"b",2} gives a=1 and b=2;
            // entries past 2*size are ignored, and Guava's builder rejects null keys and values.
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return map.buildOrThrow();
    }

    /**
     * Each key goes through requireNotNull, then into nullableKeys with NULLABLE or requiredKeys
     * with REQUIRED by its nullable flag, after being removed from the other map so it ends up
     * only in the map matching its flag.
     */
    public static KeyMap createKeyMap(Set<TypedKey> set) {
        boolean nullable;
        KeyMap keyMap = new KeyMap();
        keyMap.executor = DEFAULT_EXECUTOR;
        for (TypedKey key : set) {
            MiscUtils2.requireNotNull("key", key);
            nullable = key.nullable;
            if (nullable) {
                keyMap.requiredKeys.remove(key);
                keyMap.nullableKeys.put(key, KeyMap.NULLABLE);
            } else {
                if (nullable) {
                    Logger2.fail("key must be repeating");
                    return null;
                }
                keyMap.nullableKeys.remove(key);
                keyMap.requiredKeys.put(key, KeyMap.REQUIRED);
            }
        }
        return keyMap;
    }

    /**
     * Sums lengths first, then copies each array in argument order at a running offset: {1,2} and
     * {3} give {1,2,3}.
     */
    public static byte[] join(byte[]... arrays) {
        int length = 0;
        for (int i = 0; i < arrays.length; i++) {
            length += arrays[i].length;
        }

        byte[] result = new byte[length];

        int offset = 0;
        for (int i = 0; i < arrays.length; i++) {
            byte[] array = arrays[i];
            int count = array.length;
            System.arraycopy(array, 0, result, offset, count);
            offset += count;
        }

        return result;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at run time and the throwable leaves as
        // is; the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
