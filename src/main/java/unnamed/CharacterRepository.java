/*
 * Reads the Caracteres table through HskDatabaseHelper and turns its rows into WordEntry2 objects
 * or into one-character list items. Each query method here opens a helper, runs one raw query and
 * hands the cursor to CursorReaders, which builds the entries. On its normal path it then closes
 * the helper before returning. countCharacters and getCharacter check
 * DictionaryApplication.appVersion, and at 13 they read the asset database's chinese table
 * instead. addCharacterEntries splits each stored entry into one WordListItem per character
 * through addCharacterEntry, first for the simplified writing and then for the traditional writing
 * when it differs.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CharacterRepository extends CursorReaders {
    /**
     * Static, so one LogTag serves the whole class; it is built once when the class loads.
     */
    public final static LogTag cache;

    /**
     * Holds "CharacterRepository", the class's simple name, set in the constructor.
     */
    public final String tag;

    static {
        cache = new LogTag(new FactoryConfig(24));
    }

    public CharacterRepository() {
        super();
        this.tag = CharacterRepository.class.getSimpleName();
    }

    /**
     * Fills l with one WordListItem per character of each entry from
     * AppDataAccess.getCharacterListNoLock. The simplified characters come first, then the
     * traditional ones, but only when the traditional string differs. Each entry needs non-null
     * simplified and traditional strings, and l must not be null. A null makes a getClass check
     * throw NullPointerException, which stops the fill partway and leaves the earlier items in l.
     */
    public static void addCharacterEntries(Context context, ArrayList l) {
        l.getClass();
        WordEntry2 characterEntry = null;
        String entryString = null;
        ArrayList charList = AppDataAccess.getCharacterListNoLock(AppContainer.get(), context);
        int size = charList.size();
        for (int i = 0; i < size; i = i + 1) {
            Object obj = charList.get(i);
            obj.getClass();
            characterEntry = (WordEntry2) obj;

            Integer simplifiedLength;
            if (characterEntry.simplified != null) {
                simplifiedLength = characterEntry.simplified.length();
            } else {
                simplifiedLength = null;
            }

            simplifiedLength.getClass();

            // addCharacterEntry drops a character equal to the one before it, so "谢谢" adds one
            // item, not two.
            for (int j = 0; j < simplifiedLength; j++) {
                addCharacterEntry(l, j, characterEntry, false);
            }

            Integer traditionalLength = null;
            entryString = characterEntry.simplified;
            entryString.getClass();

            String traditional = characterEntry.traditional;
            traditional.getClass();

            // An entry whose traditional form equals its simplified form, such as "你好", adds only
            // simplified items, so no character is listed twice.
            if (!entryString.equals(traditional)) {
                if (characterEntry.traditional != null) {
                    traditionalLength = characterEntry.traditional.length();
                }
                traditionalLength.getClass();

                int totalLength = traditionalLength;
                int k = 0;
                while (k < totalLength) {
                    int index = k;
                    addCharacterEntry(l, index, characterEntry, true);
                    k++;
                }
            }
        }
    }

    /**
     * Returns every Caracteres row as a WordEntry2, sorted by audio and then by _id, with
     * appendWordEntries given false. Any exception is printed, and the list built so far is
     * returned, possibly empty. A caller therefore can't tell a failure from an empty table.
     */
    public final ArrayList getAllCharacters(Context context) {
        context.getClass();
        ArrayList arrayList = new ArrayList();
        try {
            Cursor cursor = null;
            SQLiteOpenHelper sqLiteOpenHelper = new HskDatabaseHelper(6, context, null);
            SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getReadableDatabase();
            String queryStr = "SELECT * FROM Caracteres ORDER BY audio, _id";

            if (sqLiteDatabase != null) {
                cursor = sqLiteDatabase.rawQuery(queryStr, null);
            }

            CursorReaders.appendWordEntries(cursor, (ArrayList) arrayList, false);
            sqLiteOpenHelper.close();
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }

            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Counts character rows for the running app version: the asset database's chinese table at
     * version 13, Caracteres otherwise. A null count or any exception gives 0, so 0 means either
     * an empty table or a failure.
     */
    public static int countCharacters(Context context) {
        context.getClass();

        try {
            int version = DictionaryApplication.appVersion;
            Cursor charCursor;
            SQLiteOpenHelper dbHelper;
            Integer count = null;

            if (version == 13) {
                dbHelper = new AssetDatabaseHelper(context);
                SQLiteDatabase db = dbHelper.getReadableDatabase();

                if (db != null) {
                    charCursor = db.rawQuery("SELECT COUNT(*) FROM chinese", null);
                } else {
                    charCursor = null;
                }
                if (charCursor != null) {
                    // COUNT(*) always returns exactly one row, and the cursor must be moved onto
                    // it before getInt(0) can read it.
                    charCursor.moveToFirst();
                }
                if (charCursor != null) {
                    count = charCursor.getInt(0);
                }

                dbHelper.close();
                if (db != null) {
                    db.close();
                }

                if (charCursor != null) {
                    charCursor.close();
                }
            } else {
                dbHelper = new HskDatabaseHelper(6, context, null);
                SQLiteDatabase db = dbHelper.getReadableDatabase();

                charCursor = db.rawQuery("SELECT COUNT(*) FROM Caracteres", null);
                charCursor.getClass();

                charCursor.moveToFirst();
                count = charCursor.getInt(0);

                dbHelper.close();
                db.close();
                charCursor.close();
            }

            return (count != null) ? (int) count : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The tone digits of the word with that id (Caracteres.tono, one digit a syllable: "33" for
     * ni3 hao3). With no such word it is "0", no tone.
     */
    public static String getToneNumbers(Context context, int id) {
        WordEntry2 word = AppDataAccess.getCharacter(context, id, false);
        return String.valueOf(word != null ? word.tones : 0);
    }

    /**
     * getCharacterById under the name the hanzi card game draws its extra characters by. Its ids
     * run from 1 to countCharacters, which counts the asset database's chinese table in app
     * version 13: there the character is read from that table.
     */
    public static WordEntry2 getCharacter(Context context, int id, boolean isTraditional) throws IOException {
        if (DictionaryApplication.appVersion == 13) {
            return ChineseWordDb.findById(context, id, true);
        }
        return getCharacterById(context, id, isTraditional);
    }

    /**
     * Reads the Caracteres row whose _id equals id and builds it with readWordEntry(cursor,
     * isTraditional). The id is passed as a bound string argument, and no matching row gives null.
     * The helper is closed in finally, so it is released on success, on a missing row and when
     * reading throws.
     */
    public static WordEntry2 getCharacterById(Context context, int id, boolean isTraditional) throws IOException {
        context.getClass();

        HskDatabaseHelper dbHelper = new HskDatabaseHelper(6, context, null);

        WordEntry2 result = null;

        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            String query = "SELECT * FROM Caracteres WHERE _id = ?";

            int idInt = id;

            String idString = String.valueOf(idInt);
            String[] queryArgs = {idString};

            Cursor cursor = db.rawQuery(query, queryArgs);

            try {
                if (cursor.moveToFirst()) {
                    WordEntry2 row = CursorReaders.readWordEntry(cursor, isTraditional);
                    result = row;
                } else {
                    result = null;
                }
            } catch (Throwable error) {
                // On a read error the cursor and the error go to StudyHelpers.closeQuietly, and
                // the same error is then rethrown to the caller.
                StudyHelpers.closeQuietly(cursor, error);
                throw error;
            }
            cursor.close();
        } finally {
            dbHelper.close();
        }

        return result;
    }

    /**
     * Opens a fresh helper for the search; the overload below closes it.
     */
    public static ArrayList searchCharacters(Context context, String query, String pinyin, boolean allowTraditional, boolean preferTraditional) {
        return searchCharacters(new HskDatabaseHelper(6, context, null), query, pinyin, allowTraditional, preferTraditional);
    }

    /** The same search on the Caracteres table of the given database, which it closes. */
    public static ArrayList searchCharacters(HskDatabaseHelper database, String query, String pinyin, boolean allowTraditional, boolean preferTraditional) {
        ArrayList result = new ArrayList();

        // A null or blank query returns an empty list before the database is opened.
        if (query == null || StringUtils.isBlank(query)) {
            return result;
        }

        HskDatabaseHelper dbHelper = null;

        try {
            dbHelper = database;

            SQLiteDatabase db = dbHelper.getReadableDatabase();

            String firstChar = query;
            // If CursorReaders.containsIdeographicChar finds a hanzi in the query, the hanzi
            // search runs; any other text is searched as pinyin or meaning.
            boolean hasIdeographic = CursorReaders.containsIdeographicChar(firstChar);

            Cursor cursor = null;

            // Hanzi search over caracter and tradicional. Exact matches rank 1, prefix matches
            // rank 2 and any other substring ranks 3, with ties ordered by audio. UNION drops a
            // row that several arms match. For the query "好", "好" comes first, "好人" second and
            // "你好" third. The ten arguments fill the placeholders in order.
            if (hasIdeographic) {
                if (db != null) {
                    cursor = db.rawQuery(
                            "SELECT * FROM (\n"
                                    + "  SELECT * FROM Caracteres\n"
                                    + "  WHERE caracter = ?\n"
                                    + "     OR tradicional = ?\n"
                                    + "  UNION\n"
                                    + "  SELECT * FROM Caracteres\n"
                                    + "  WHERE caracter LIKE ?\n"
                                    + "     OR tradicional LIKE ?\n"
                                    + "  UNION\n"
                                    + "  SELECT * FROM Caracteres\n"
                                    + "  WHERE caracter LIKE ?\n"
                                    + "     OR tradicional LIKE ?\n"
                                    + ")\n"
                                    + "ORDER BY\n"
                                    + "  CASE\n"
                                    + "    WHEN caracter = ? THEN 1\n"
                                    + "    WHEN tradicional = ? THEN 1\n"
                                    + "    WHEN caracter LIKE ? THEN 2\n"
                                    + "    WHEN tradicional LIKE ? THEN 2\n"
                                    + "    ELSE 3\n"
                                    + "  END,\n"
                                    + "  audio",

                            new String[]{
                                    query,
                                    query,
                                    query + "%",
                                    query + "%",
                                    "%" + query + "%",
                                    "%" + query + "%",
                                    query,
                                    query,
                                    query + "%",
                                    query + "%"
                            });
                }
            } else {
                // Normalizes the query for the pinyin columns: lower case, with apostrophes and
                // all whitespace removed. So "Xi'an" and "xi an" both become "xian".
                String rawPinyin = query;
                Locale root = Locale.ROOT;
                rawPinyin.getClass();
                rawPinyin = rawPinyin.toLowerCase(root);

                rawPinyin.getClass();
                rawPinyin = StringUtils.replace(rawPinyin, "'", "", false);

                Pattern spacePattern = Pattern.compile("\\s+");
                spacePattern.getClass();
                Matcher spaceMatcher = spacePattern.matcher(rawPinyin);
                rawPinyin = spaceMatcher.replaceAll("");
                String normalizedInput = rawPinyin;

                // val is the pinyin argument, or the query when pinyin is null, lower-cased and
                // trimmed; it is the text matched against significado.
                String rawValue = pinyin;
                if (pinyin == null) {
                    rawValue = query;
                }

                String rawValue2 = rawValue.toLowerCase(root);
                rawValue2.getClass();

                String val = StringUtils.trim(rawValue2).toString();
                // Both GLOB patterns are wrapped in * so they match anywhere in significado. One
                // is built from val, the other from the raw query.
                String accentPattern = "*" + CursorReaders.makeAccentInsensitivePattern(val) + "*";
                String queryAccentPattern = "*" + CursorReaders.makeAccentInsensitivePattern(query) + "*";

                // Ranks: 1 for an exact normalized match on pinyin, audio or pinyin_sin_tono; 2
                // for a substring match on those columns; 3 for significado equal to val; 4 for
                // significado containing val; 5 for rows found only by a GLOB pattern or by the
                // raw-query LIKE. Ties are ordered by audio. The 19 arguments are bound by
                // position, so any change to the SQL needs the matching change in this array.
                if (db != null) {
                    cursor = db.rawQuery(
                            "SELECT * FROM (\n"
                                    + "    SELECT * FROM Caracteres\n"
                                    + "    WHERE lower(pinyin) = ?\n"
                                    + "       OR lower(audio) = ?\n"
                                    + "       OR lower(pinyin_sin_tono) = ?\n"
                                    + "       OR lower(significado) = ?\n"
                                    + "    UNION\n"
                                    + "    SELECT * FROM Caracteres\n"
                                    + "    WHERE lower(pinyin) LIKE ?\n"
                                    + "       OR lower(audio) LIKE ?\n"
                                    + "       OR lower(pinyin_sin_tono) LIKE ?\n"
                                    + "       OR lower(significado) GLOB ?\n"
                                    + "       OR lower(significado) LIKE ?\n"
                                    + "       OR lower(significado) GLOB ?\n"
                                    + "       OR lower(significado) LIKE ?\n"
                                    + ") \n"
                                    + "ORDER BY\n"
                                    + "  CASE\n"
                                    + "    WHEN lower(pinyin) = ? THEN 1\n"
                                    + "    WHEN lower(audio) = ? THEN 1\n"
                                    + "    WHEN lower(pinyin_sin_tono) = ? THEN 1\n"
                                    + "    WHEN lower(pinyin) LIKE ? THEN 2\n"
                                    + "    WHEN lower(audio) LIKE ? THEN 2\n"
                                    + "    WHEN lower(pinyin_sin_tono) LIKE ? THEN 2\n"
                                    + "    WHEN lower(significado) = ? THEN 3\n"
                                    + "    WHEN lower(significado) LIKE ? THEN 4\n"
                                    + "    ELSE 5\n"
                                    + "  END,\n"
                                    + "  audio",

                            new String[]{
                                    normalizedInput,
                                    normalizedInput,
                                    normalizedInput,
                                    val,

                                    "%" + normalizedInput + "%",
                                    "%" + normalizedInput + "%",
                                    "%" + normalizedInput + "%",
                                    accentPattern,
                                    "%" + val + "%",
                                    queryAccentPattern,
                                    "%" + query + "%",

                                    normalizedInput,
                                    normalizedInput,
                                    normalizedInput,
                                    "%" + normalizedInput + "%",
                                    "%" + normalizedInput + "%",
                                    "%" + normalizedInput + "%",
                                    val,
                                    "%" + val + "%"
                            });
                }
            }

            if (cursor != null) {
                try {
                    // appendWordEntries receives allowTraditional. On any error the cursor goes to
                    // closeQuietly with that error before it is rethrown.
                    CursorReaders.appendWordEntries(cursor, (ArrayList) result, allowTraditional);
                } catch (Throwable error) {
                    StudyHelpers.closeQuietly(cursor, error);
                    throw error;
                }
                cursor.close();
            }
        } catch (Exception error) {
            // rethrow when asked to, otherwise log and return what was found
            if (preferTraditional) {
                if (dbHelper != null) {
                    dbHelper.close();
                }
                throw error;
            }
            error.printStackTrace();

            if (dbHelper != null) {
                dbHelper.close();
            }

            return result;
        } catch (Throwable error) {
            if (dbHelper != null) {
                dbHelper.close();
            }
            throw error;
        }

        // On the normal path the helper passed in by the caller is closed here as well.
        dbHelper.close();
        return result;
    }

    /**
     * Appends one WordListItem for the character at index of the chosen writing, which is
     * traditional when isTraditional is set. index must lie within that writing. A null character
     * adds nothing, and a negative index returns early. The item's id and wordId are the entry id.
     */
    public static void addCharacterEntry(ArrayList l, int index, WordEntry2 character, boolean isTraditional) {
        if (character == null) {
            return;
        }

        // From the second position on, the repeat test compares the simplified characters at
        // index-1 and index, whichever writing is chosen.
        if (index != 0) {
            if (index <= 0) {
                return;
            }
            // skip a character that repeats the one before it
            String simplified = character.simplified;
            String substring = simplified != null ? simplified.substring(index - 1, index) : null;
            String s = String.valueOf(substring);

            String simplifiedNext = character.simplified;
            String substringNext = simplifiedNext != null ? simplifiedNext.substring(index, index + 1) : null;
            String s2 = String.valueOf(substringNext);
            if (s.equals(s2)) {
                return;
            }
        }

        String languageLabel;
        String writing = isTraditional ? character.traditional : character.simplified;
        if (isTraditional) {
            languageLabel = "Traditional";
        } else {
            languageLabel = "Simplified";
        }

        int charId = character.id;

        String str = String.valueOf(writing != null ? writing.substring(index, index + 1) : null);

        Integer countLength = null;
        int nextPos = index + 1;

        if (writing != null) {
            countLength = writing.length();
        }
        // A null writing makes this check throw, so the chosen form must be present.
        countLength.getClass();

        // Positions are shown 1-based: index 1 of simplified "你好" gives "Simplified - 你好 2/2".
        String descStr = languageLabel + " - " + writing + " " + nextPos + "/" + countLength;
        String s3 = descStr;

        String characterValue = str;
        WordListItem item = new WordListItem();
        item.id = charId;
        item.hanzi = characterValue;
        item.label = s3;
        item.traditional = isTraditional;
        item.wordId = charId;
        // The chained assignment puts the same one-character string into hanzi, word and text.
        item.hanzi = item.word = item.text = characterValue;
        item.label = s3;

        l.add(item);
    }

    /**
     * Runs caller-supplied SQL with bound args on a fresh helper, which the overload closes.
     */
    public static ArrayList queryCharacters(Context context, String sql, boolean fallbackToSimplified, String[] args) {
        return queryCharacters(new HskDatabaseHelper(6, context, null), sql, fallbackToSimplified, args);
    }

    /** The same query on the given database, which it closes. */
    public static ArrayList queryCharacters(SQLiteOpenHelper dbOpenHelper, String sql, boolean fallbackToSimplified, String[] args) {
        // Unlike searchCharacters, this catches no errors: the helper is closed in finally and the
        // exception reaches the caller. Rows become WordEntry2 objects through appendWordEntries,
        // which receives fallbackToSimplified.
        ArrayList results = new ArrayList();

        try {
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, args);
            try {
                CursorReaders.appendWordEntries(cursor, results, fallbackToSimplified);
            } catch (Throwable error) {
                StudyHelpers.closeQuietly(cursor, error);
                throw error;
            }
            StudyHelpers.closeQuietly(cursor, null);
        } finally {
            dbOpenHelper.close();
        }

        return results;
    }

    /** The stroke data studio's entries: one item per character of each stored entry. */
    public static void loadWritingEntries(Context context, ArrayList l) {
        // Delegates straight to addCharacterEntries, adding no filtering of its own.
        addCharacterEntries(context, l);
    }
}
