/*
 * Opens HSK SQLite databases with retries while they are locked, and turns cursor rows into word
 * entries, lessons, story parts, sentences, game sessions, position ranges and starred lists. The
 * list-filling methods take the cursor's getCount() and call moveToNext() once per row before
 * reading, so the cursor should sit before its first row; a null cursor gives them zero rows. The
 * read methods map only the current row and never move the cursor. Word readers pass pinyin-like
 * columns through TextFormatter and StringUtils to convert tones and tidy separators. Checked
 * exceptions from opening databases and from sleeping leave as unchecked throws through
 * sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

public abstract class CursorReaders extends ParcelWriter {

   /**
    * Tries getReadableDatabase() up to five times, sleeping 300 ms after each
    * SQLiteDatabaseLockedException, so a lock lasting past about 1.5 s ends in an exception. Any
    * other failure escapes on the first attempt through the outer catch, as does an interruption
    * of the sleep.
    */
   public static SQLiteDatabase getReadableDatabaseWithRetry(CourseProgressStore store, HskDatabaseHelper hskDatabaseHelper) {
      try {
         Exception last = null;
         for (int i = 0; i < 5; i++) {
            try {
               return hskDatabaseHelper.getReadableDatabase();
            } catch (SQLiteDatabaseLockedException e) {
               last = e;
            }
            Thread.sleep(300L);
         }
         // The loop only gets past its try after catching a lock exception, so after five rounds
         // last holds the fifth one, and that is what is thrown.
         throw last != null ? last : new Exception("Could not obtain readable database after 5 retries");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static SQLiteDatabase getWritableDatabaseWithRetry(CursorReaders readers, HskDatabaseHelper hskDatabaseHelper, int i) {
      try {
         Exception last = null;
         // Bit 2 of i picks the pause. Values such as 2, 3 or 6 give 300 ms between attempts,
         // about 1.5 s in total. Values such as 0, 1 or 4 give 2000 ms, about 10 s.
         long sleepMs = (i & 2) != 0 ? 300L : 2000L;
         for (int i2 = 0; i2 < 5; i2++) {
            try {
               return hskDatabaseHelper.getWritableDatabase();
            } catch (SQLiteDatabaseLockedException e) {
               last = e;
            }
            Thread.sleep(sleepMs);
         }
         throw last != null ? last : new Exception("Could not obtain writable database after 5 retries");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds its own helper. With no version context it uses the fixed constructor arguments;
    * otherwise it uses the MAIN database name resolved from the context. When no name resolves it
    * logs a warning and returns null, so callers must check for null. Lock retries pause 2000 ms
    * each, five attempts in all.
    */
   public static SQLiteDatabase openWritableSyncDatabase(Context context, VocabularyVersionContext versionContext) {
      try {
         SQLiteOpenHelper dbHelper;
         if (versionContext == null) {
            dbHelper = new HskDatabaseHelper(6, context, null);
         } else {
            String databaseName = versionContext.resolveDatabaseName(DbKind.MAIN);
            if (databaseName == null) {
               Logger2.warn("Unsupported sync database context: " + versionContext);
               return null;
            }
            dbHelper = new HskDatabaseHelper(context, databaseName, versionContext);
         }

         Exception last = null;
         for (int i = 0; i < 5; i++) {
            try {
               return dbHelper.getWritableDatabase();
            } catch (SQLiteDatabaseLockedException e) {
               last = e;
            }
            Thread.sleep(2000L);
         }
         throw last != null ? last : new Exception("Could not obtain writable database after 5 retries");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Turns plain text into a regex in which each vowel a, e, i, o, u, matched case-insensitively
    * including Unicode case (flags 64 | 2), becomes a class of that vowel and its accented forms.
    * For example, "Pie" becomes "P[iíìîï][eéèëê]". Each inserted class holds only its own base
    * vowel and accented letters, so a later pass never rewrites an earlier class. An uppercase
    * vowel gets the lowercase class. Other characters, regex metacharacters included, pass through
    * unchanged.
    */
   public static String makeAccentInsensitivePattern(String input) {
      String aPattern = "[a\u00E1\u00E0\u00E4\u00E2\u00E3]";
      String ePattern = "[e\u00E9\u00E8\u00EB\u00EA]";
      String iPattern = "[i\u00ED\u00EC\u00EE\u00EF]";
      String oPattern = "[o\u00F3\u00F2\u00F6\u00F4\u00F5]";
      String uPattern = "[u\u00FA\u00F9\u00FC\u00FB]";

      String result = Pattern.compile("a", 64 | 2).matcher(input).replaceAll(aPattern);
      result = Pattern.compile("e", 64 | 2).matcher(result).replaceAll(ePattern);
      result = Pattern.compile("i", 64 | 2).matcher(result).replaceAll(iPattern);
      result = Pattern.compile("o", 64 | 2).matcher(result).replaceAll(oPattern);
      return Pattern.compile("u", 64 | 2).matcher(result).replaceAll(uPattern);
   }

   /**
    * Returns true at the first char for which Character.isIdeographic holds; null and empty
    * strings return false.
    */
   public static boolean containsIdeographicChar(String text) {
      if (text == null) {
         return false;
      }
      char[] chars = text.toCharArray();
      for (char ch : chars) {
         if (Character.isIdeographic(ch)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Groups consecutive rows by part.title, which readStoryPart fills from column 3. A title that
    * differs from the previous row's starts a new ChineseStoryState carrying that part's storyId;
    * an equal title appends the part to the last story in out. Grouping relies on each title's
    * rows being adjacent: titles A, A, B, A give three stories holding 2, 1 and 1 parts. With a
    * null out the rows are still read and advanced over, but nothing is kept.
    */
   public static void groupStoryPartsByTitle(Cursor cursor, ArrayList<ChineseStoryState> out) {
      int rowCount = cursor != null ? cursor.getCount() : 0;

      String lastHeading = "";
      for (int i = 0; i < rowCount; i++) {
         cursor.moveToNext();
         ChineseStoryPartState sentence = readStoryPart(cursor);
         String heading = sentence.title;
         if (!StringUtils.equals(heading, lastHeading, false)) {
            ChineseStoryState story = new ChineseStoryState();
            story.storyId = sentence.storyId;
            story.title = heading;
            story.parts.add(sentence);
            if (out != null) {
               out.add(story);
            }
            lastHeading = heading;
         } else if (out != null) {
            // The last story in out is the one most recently started, since only a title change
            // adds to the list.
            ChineseStoryState story = out.get(out.size() - 1);
            if (story != null) {
               story.parts.add(sentence);
            }
         }
      }
   }

   /**
    * Reads the same columns as readWordEntry and adds column 13 as a trailing long. requireNonNull
    * throws a NullPointerException when any of the six string columns is null, which stops the
    * loop with the earlier rows already added.
    */
   public static void appendWordEntriesWithTimestamp(Cursor cursor, ArrayList<WordEntry2> out, boolean includeAlt) {
      int rowCount = cursor != null ? cursor.getCount() : 0;
      for (int i = 0; i < rowCount; i++) {
         cursor.moveToNext();
         out.add(new WordEntry2(
               cursor.getInt(0),
               cursor.getInt(1),
               Objects.requireNonNull(cursor.getString(2)),
               Objects.requireNonNull(cursor.getString(3)),
               Objects.requireNonNull(cursor.getString(4)),
               Objects.requireNonNull(cursor.getString(7)),
               Objects.requireNonNull(cursor.getString(9)),
               Objects.requireNonNull(cursor.getString(6)),
               cursor.getInt(5),
               0.0,
               includeAlt,
               cursor.getLong(13)
         ));
      }
   }

   /**
    * Reads columns 0 to 8: an id, six strings, a double in column 7 and a long in column 8. It
    * then fills in the audio index and rewrites the text fields for display. "u:" becomes "v"
    * before toToneMarks ("lu:4" goes in as "lv4"). Commas in audio get a following space.
    * Fullwidth commas (U+FF0C) in simplified and traditional become ASCII commas. Each "|" in
    * translation becomes " • ", so "to eat|food" becomes "to eat • food".
    */
   public static void appendNormalizedWordEntries(Context context, Cursor cursor, ArrayList<WordEntry2> out, boolean includeAlt) {
      int rowCount = cursor != null ? cursor.getCount() : 0;
      for (int i = 0; i < rowCount; i++) {
         cursor.moveToNext();
         WordEntry2 entry = new WordEntry2(
               cursor.getInt(0),
               0,
               Objects.requireNonNull(cursor.getString(1)),
               Objects.requireNonNull(cursor.getString(2)),
               Objects.requireNonNull(cursor.getString(3)),
               Objects.requireNonNull(cursor.getString(4)),
               Objects.requireNonNull(cursor.getString(5)),
               Objects.requireNonNull(cursor.getString(6)),
               0,
               cursor.getDouble(7),
               includeAlt,
               cursor.getLong(8)
         );

         Object lock = AppDataAccess.lock;
         // getClass() throws a NullPointerException if getInstance() returns null, so the row
         // fails before the audio lookup.
         AppContainer.getInstance().getClass();
         int audioIndex = AppDataAccess.getCharacterAudioIndex(context, entry);
         entry.audioIndex = audioIndex;

         TextFormatter converter = TextFormatter.INSTANCE;
         String rawPinyin = converter.toToneMarks(entry.pinyin != null ? StringUtils.replace(entry.pinyin, "u:", "v", false) : null);
         // Throws if toToneMarks returned null, so entry.pinyin is never left null here.
         rawPinyin.getClass();
         entry.pinyin = rawPinyin;

         entry.audio = entry.audio != null ? StringUtils.replace(entry.audio, ",", ", ", false) : null;
         entry.simplified = entry.simplified != null ? StringUtils.replace(entry.simplified, "\uFF0C", ",", false) : null;
         entry.traditional = entry.traditional != null ? StringUtils.replace(entry.traditional, "\uFF0C", ",", false) : null;
         entry.translation = entry.translation != null ? StringUtils.replace(entry.translation, "|", " \u2022 ", false) : null;

         out.add(entry);
      }
   }

   /**
    * The raw string from column 5 feeds both toToneMarks and removeTones. Either result falls back
    * to "" when null, whereas the other string columns must be non-null. Columns 4 and 7 are not
    * read; column 8 supplies the trailing long.
    */
   public static void appendDecodedWordEntriesWithTimestamp(Cursor cursor, ArrayList<WordEntry2> out, boolean includeAlt) {
      int rowCount = cursor != null ? cursor.getCount() : 0;
      for (int i = 0; i < rowCount; i++) {
         cursor.moveToNext();
         String hanziRaw = cursor.getString(5);
         TextFormatter converter = TextFormatter.INSTANCE;
         String numbered = converter.toToneMarks(hanziRaw);
         if (numbered == null) {
            numbered = "";
         }
         String tone = converter.removeTones(hanziRaw);
         if (tone == null) {
            tone = "";
         }
         WordEntry2 entry = new WordEntry2(
               cursor.getInt(0),
               33,
               Objects.requireNonNull(cursor.getString(1)),
               Objects.requireNonNull(cursor.getString(3)),
               numbered,
               Objects.requireNonNull(hanziRaw),
               tone,
               Objects.requireNonNull(cursor.getString(6)),
               0,
               0.0,
               includeAlt,
               cursor.getLong(8)
         );
         // Column 2 is the radical's variant form and must not be null.
         String variant = cursor.getString(2);
         variant.getClass();
         entry.variant = variant;
         out.add(entry);
      }
   }

   /**
    * Column 3 goes to toToneNumbers, and removeTones runs on that numbered result rather than on
    * the raw text. Because this happens before the "" fallbacks, removeTones receives null
    * whenever toToneNumbers returns null. Entries are built with the eleven-argument constructor,
    * so they get no trailing long.
    */
   public static void appendSimpleWordEntries(Cursor cursor, ArrayList<WordEntry2> out, boolean includeAlt) {
      int rowCount = cursor != null ? cursor.getCount() : 0;
      for (int i = 0; i < rowCount; i++) {
         cursor.moveToNext();
         String hanziRaw = cursor.getString(3);
         TextFormatter converter = TextFormatter.INSTANCE;
         String numbered = converter.toToneNumbers(hanziRaw);
         String tone = converter.removeTones(numbered);
         if (numbered == null) numbered = "";
         if (tone == null) tone = "";
         out.add(new WordEntry2(
               cursor.getInt(0),
               0,
               Objects.requireNonNull(cursor.getString(1)),
               Objects.requireNonNull(cursor.getString(2)),
               Objects.requireNonNull(hanziRaw),
               numbered,
               tone,
               Objects.requireNonNull(cursor.getString(5)),
               0,
               0.0,
               includeAlt
         ));
      }
   }

   /**
    * Advances the cursor over every row even when out is null, leaving it after the last row
    * either way.
    */
   public static void appendLessons(Cursor cursor, ArrayList<Lesson2> out) {
      int rowCount = cursor != null ? cursor.getCount() : 0;
      for (int i = 0; i < rowCount; i++) {
         cursor.moveToNext();
         if (out != null) {
            out.add(readLesson(cursor));
         }
      }
   }

   /**
    * Maps the current row as appendDecodedWordEntriesWithTimestamp does, minus the trailing long;
    * a null cursor yields a default WordEntry2.
    */
   public static WordEntry2 readDecodedWordEntry(Cursor cursor, boolean includeAlt) {
      if (cursor != null) {
         String hanziRaw = cursor.getString(5);
         TextFormatter converter = TextFormatter.INSTANCE;
         String numbered = converter.toToneMarks(hanziRaw);
         if (numbered == null) numbered = "";
         String tone = converter.removeTones(hanziRaw);
         if (tone == null) tone = "";
         WordEntry2 entry = new WordEntry2(
               cursor.getInt(0),
               33,
               Objects.requireNonNull(cursor.getString(1)),
               Objects.requireNonNull(cursor.getString(3)),
               numbered,
               Objects.requireNonNull(hanziRaw),
               tone,
               Objects.requireNonNull(cursor.getString(6)),
               0,
               0.0,
               includeAlt
         );
         String variant = cursor.getString(2);
         // Throws a NullPointerException when column 2 is null, so no entry is returned without a
         // variant.
         variant.getClass();
         entry.variant = variant;
         return entry;
      } else {
         return new WordEntry2();
      }
   }

   /**
    * Column 0 is skipped and columns 1 to 15 go to the constructor in order. A null cursor gives a
    * default lesson whose category is set to 1.
    */
   public static Lesson2 readLesson(Cursor cursor) {
      if (cursor != null) {
         return new Lesson2(
               cursor.getInt(1),
               cursor.getString(2),
               cursor.getString(3),
               cursor.getInt(4),
               cursor.getInt(5),
               cursor.getInt(6),
               cursor.getInt(7),
               cursor.getInt(8),
               cursor.getString(9),
               cursor.getString(10),
               cursor.getString(11),
               cursor.getString(12),
               cursor.getInt(13),
               cursor.getInt(14),
               cursor.getString(15)
         );
      }
      Lesson2 lesson = new Lesson2();
      lesson.category = 1;
      return lesson;
   }

   /**
    * Of the twelve columns read, only column 1 (start) and column 8 (end) are stored in the
    * returned range; start is first set to 1 and then overwritten. The cursor is dereferenced at
    * once, so it must not be null.
    */
   public static PositionRange readPositionRange(Cursor cursor) {
      cursor.getInt(0);
      int startPos = cursor.getInt(1);
      cursor.getLong(2);
      cursor.getLong(3);
      cursor.getInt(4);
      cursor.getInt(5);
      cursor.getInt(6);
      cursor.getInt(7);
      int endPos = cursor.getInt(8);
      ExamIdHelper.parse(cursor.getString(9));
      ExamIdHelper.parse(cursor.getString(10));
      ExamIdHelper.parse(cursor.getString(11));
      PositionRange range = new PositionRange(1, (byte) 0);
      range.start = 1;
      new ArrayList<>();
      new ArrayList<>();
      new ArrayList<>();
      range.start = startPos;
      range.end = endPos;
      return range;
   }

   /**
    * Builds the entry like appendNormalizedWordEntries, without the trailing long, then goes
    * further: pinyin, audio and pinyinNoTone lose all whitespace and are lowercased. Audio and
    * pinyinNoTone get "u:" to "v" and a space after each comma, but the whitespace removal drops
    * that space again. For example, "Lu:4, hao3" ends as "lv4,hao3". A null context or a null
    * cursor returns a default WordEntry2.
    */
   public static WordEntry2 readNormalizedWordEntry(Context context, Cursor cursor, boolean includeAlt) {
      if (context != null && cursor != null) {
         WordEntry2 entry = new WordEntry2(
               cursor.getInt(0),
               0,
               Objects.requireNonNull(cursor.getString(1)),
               Objects.requireNonNull(cursor.getString(2)),
               Objects.requireNonNull(cursor.getString(3)),
               Objects.requireNonNull(cursor.getString(4)),
               Objects.requireNonNull(cursor.getString(5)),
               Objects.requireNonNull(cursor.getString(6)),
               0,
               cursor.getDouble(7),
               includeAlt
         );

         Object lock = AppDataAccess.lock;
         AppContainer.getInstance().getClass();
         entry.audioIndex = AppDataAccess.getCharacterAudioIndex(context, entry);

         TextFormatter converter = TextFormatter.INSTANCE;
         String pinyin = converter.toToneMarks(entry.pinyin != null ? StringUtils.replace(entry.pinyin, "u:", "v", false) : null);
         String cleanPinyin;
         if (pinyin != null) {
            cleanPinyin = Pattern.compile("\\s+").matcher(pinyin).replaceAll("");
            cleanPinyin.getClass();
            cleanPinyin = cleanPinyin.toLowerCase(Locale.ROOT);
            cleanPinyin.getClass();
         } else {
            cleanPinyin = null;
         }
         entry.pinyin = cleanPinyin;

         String vocabValue;
         String cleanVocab;
         if (entry.audio != null) {
            vocabValue = StringUtils.replace(entry.audio, "u:", "v", false);
            vocabValue = StringUtils.replace(vocabValue, ",", ", ", false);
            cleanVocab = Pattern.compile("\\s+").matcher(vocabValue).replaceAll("");
            cleanVocab.getClass();
            cleanVocab = cleanVocab.toLowerCase(Locale.ROOT);
            cleanVocab.getClass();
         } else {
            cleanVocab = null;
         }
         entry.audio = cleanVocab;

         if (entry.pinyinNoTone != null) {
            vocabValue = StringUtils.replace(entry.pinyinNoTone, "u:", "v", false);
            vocabValue = StringUtils.replace(vocabValue, ",", ", ", false);
            cleanVocab = Pattern.compile("\\s+").matcher(vocabValue).replaceAll("");
            cleanVocab.getClass();
            cleanVocab = cleanVocab.toLowerCase(Locale.ROOT);
            cleanVocab.getClass();
         } else {
            cleanVocab = null;
         }
         entry.pinyinNoTone = cleanVocab;

         entry.simplified = entry.simplified != null ? StringUtils.replace(entry.simplified, "\uFF0C", ",", false) : null;
         entry.traditional = entry.traditional != null ? StringUtils.replace(entry.traditional, "\uFF0C", ",", false) : null;
         // The second "|" replacement finds nothing left after the first. A space is then put
         // after any "CL:" not already followed by whitespace, and before any "[" that is neither
         // at the start nor after whitespace. For example, "a|CL:zhi[zhi1]" becomes "a • CL: zhi
         // [zhi1]".
         entry.translation = entry.translation != null
               ? Pattern.compile("(?<!^)(?<!\\s)\\[").matcher(
                     Pattern.compile("CL:(?!\\s)").matcher(
                           StringUtils.replace(StringUtils.replace(entry.translation, "|", " \u2022 ", false), "|", " \u2022 ", false)
                     ).replaceAll("CL: ")
               ).replaceAll(" [")
               : null;

         return entry;
      } else {
         return new WordEntry2();
      }
   }

   /**
    * Column 0 is not read; column 6 holds the average time and column 7 the correct-answer count.
    * All six lists start empty rather than null, so callers can add to them directly. The cursor
    * must not be null.
    */
   public static GameSessionState readGameSession(Cursor cursor) {
      long sessionId = cursor.getLong(1);
      long createdAt = cursor.getLong(2);
      int modeId = cursor.getInt(3);
      int totalQuestions = cursor.getInt(4);
      int completedRounds = cursor.getInt(5);
      int correctAnswers = cursor.getInt(7);
      int averageTimeMs = cursor.getInt(6);

      GameSessionState session = new GameSessionState(0);
      session.ids = new ArrayList<>();
      session.answers = new ArrayList<>();
      session.extraIds = new ArrayList<>();
      session.wrongIds = new ArrayList<>();
      session.failCounts = new ArrayList<>();
      session.wrongAnswers = new ArrayList<>();

      session.sessionId = sessionId;
      session.timestamp = createdAt;
      session.mode = modeId;
      session.totalQuestions = totalQuestions;
      session.completedRounds = completedRounds;
      session.correctAnswers = correctAnswers;
      session.averageTimeMs = averageTimeMs;
      return session;
   }

   /**
    * Each row goes through readDecodedWordEntry, so column 8 is not read and entries get no
    * trailing long.
    */
   public static void appendDecodedWordEntries(Cursor cursor, ArrayList<WordEntry2> out, boolean includeAlt) {
      int rowCount = cursor != null ? cursor.getCount() : 0;
      for (int i = 0; i < rowCount; i++) {
         cursor.moveToNext();
         out.add(readDecodedWordEntry(cursor, includeAlt));
      }
   }

   /**
    * Each row goes through readSentenceState with the same includeAlt flag.
    */
   public static void appendSentenceStates(Cursor cursor, ArrayList<ChineseSentenceState> out, boolean includeAlt) {
      int rowCount = cursor != null ? cursor.getCount() : 0;
      for (int i = 0; i < rowCount; i++) {
         cursor.moveToNext();
         out.add(readSentenceState(cursor, includeAlt));
      }
   }

   /**
    * A row of StarredLists (_id, name, date, description). The cursor must not be null.
    */
   public static StarredList readLanguageFilter(Cursor cursor) {
      int id = cursor.getInt(0);
      String name = cursor.getString(1);
      long date = cursor.getLong(2);
      String description = cursor.getString(3);
      StarredList list = new StarredList();
      list.id = id;
      list.name = name;
      list.date = date;
      list.description = description;
      return list;
   }

   /**
    * Column 1 is the second int, and column 5 is passed as the ninth argument. Strings come from
    * columns 2, 3, 4, 7, 9 and 6 in that order, and column 8 is not read. A null cursor gives a
    * default WordEntry2.
    */
   public static WordEntry2 readWordEntry(Cursor cursor, boolean includeAlt) {
      return cursor != null
            ? new WordEntry2(
                  cursor.getInt(0),
                  cursor.getInt(1),
                  Objects.requireNonNull(cursor.getString(2)),
                  Objects.requireNonNull(cursor.getString(3)),
                  Objects.requireNonNull(cursor.getString(4)),
                  Objects.requireNonNull(cursor.getString(7)),
                  Objects.requireNonNull(cursor.getString(9)),
                  Objects.requireNonNull(cursor.getString(6)),
                  cursor.getInt(5),
                  0.0,
                  includeAlt
            )
            : new WordEntry2();
   }

   /**
    * Rows go through readWordEntry, so column 13 is not read, unlike in
    * appendWordEntriesWithTimestamp.
    */
   public static void appendWordEntries(Cursor cursor, ArrayList<WordEntry2> out, boolean includeAlt) {
      int rowCount = cursor != null ? cursor.getCount() : 0;
      for (int i = 0; i < rowCount; i++) {
         cursor.moveToNext();
         out.add(readWordEntry(cursor, includeAlt));
      }
   }

   /**
    * Column 2 is converted to tone numbers and removeTones then runs on that result, as in
    * appendSimpleWordEntries. Column 6 gives the second int, column 9 the fourth argument and
    * column 7 the double, and the flag is always false. Columns 4, 5 and 8 are not read.
    */
   public static WordEntry2 readConvertedWordEntry(Cursor cursor) {
      if (cursor != null) {
         String hanziRaw = cursor.getString(2);
         TextFormatter converter = TextFormatter.INSTANCE;
         String numbered = converter.toToneNumbers(hanziRaw);
         String tone = converter.removeTones(numbered);
         if (numbered == null) numbered = "";
         if (tone == null) tone = "";
         return new WordEntry2(
               cursor.getInt(0),
               cursor.getInt(6),
               Objects.requireNonNull(cursor.getString(1)),
               Objects.requireNonNull(cursor.getString(9)),
               Objects.requireNonNull(hanziRaw),
               numbered,
               tone,
               Objects.requireNonNull(cursor.getString(3)),
               0,
               cursor.getDouble(7),
               false
         );
      }
      return new WordEntry2();
   }

   /**
    * Columns 1, 8 and 11 are read but not kept. The word lists start empty even for a null cursor,
    * so callers can fill them without null checks. part.title, which groupStoryPartsByTitle groups
    * on, comes from column 3.
    */
   public static ChineseStoryPartState readStoryPart(Cursor cursor) {
      if (cursor != null) {
         int id = cursor.getInt(0);
         cursor.getInt(1);
         String title = cursor.getString(2);
         String text = cursor.getString(3);
         String textAlt = cursor.getString(4);
         String pinyin = cursor.getString(5);
         String translation = cursor.getString(6);
         String audio = cursor.getString(7);
         cursor.getString(8);
         String note = cursor.getString(9);
         int position = cursor.getInt(10);
         cursor.getInt(11);
         int rangeStart = cursor.getInt(12);
         int rangeEnd = cursor.getInt(13);
         ChineseStoryPartState part = new ChineseStoryPartState();
         part.words = new ArrayList<>();
         part.wordsAlt = new ArrayList<>();
         part.wordsPinyin = new ArrayList<>();
         part.wordsTranslation = new ArrayList<>();
         part.wordsAudio = new ArrayList<>();
         // The locals keep the names they were read under; each goes to the field of its Stories column.
         part.id = id;
         part.storyId = title;
         part.title = text;
         part.simplified = textAlt;
         part.traditional = pinyin;
         part.pinyin = translation;
         part.meaning = audio;
         part.audio = note;
         part.position = position;
         part.rangeStart = rangeStart;
         part.rangeEnd = rangeEnd;
         return part;
      }
      ChineseStoryPartState part = new ChineseStoryPartState();
      part.words = new ArrayList<>();
      part.wordsAlt = new ArrayList<>();
      part.wordsPinyin = new ArrayList<>();
      part.wordsTranslation = new ArrayList<>();
      part.wordsAudio = new ArrayList<>();
      return part;
   }

   /**
    * Column 10 is read but not kept. Columns 12 to 15 go to altFirstPart through altFourthPart,
    * column 16 goes to altFakePart, and includeAlt becomes isTraditional. A null cursor yields a
    * default state with level 1.
    */
   public static ChineseSentenceState readSentenceState(Cursor cursor, boolean includeAlt) {
      if (cursor != null) {
         int id = cursor.getInt(0);
         int level = cursor.getInt(1);
         String sentence = cursor.getString(2);
         String sentenceAlt = cursor.getString(3);
         String pinyin = cursor.getString(4);
         String translation = cursor.getString(5);
         int position = cursor.getInt(6);
         String audio = cursor.getString(7);
         String category = cursor.getString(8);
         String source = cursor.getString(9);
         cursor.getInt(10);
         String tags = cursor.getString(11);
         String words = cursor.getString(12);
         String wordsAlt = cursor.getString(13);
         String wordsPinyin = cursor.getString(14);
         String wordsTranslation = cursor.getString(15);
         String note = cursor.getString(16);
         ChineseSentenceState state = new ChineseSentenceState();
         // The locals keep the names they were read under; each goes to the field of its Frases column.
         state.id = id;
         state.level = level;
         state.firstPart = sentence;
         state.secondPart = sentenceAlt;
         state.thirdPart = pinyin;
         state.fourthPart = translation;
         state.hiddenPart = position;
         state.fakePart = audio;
         state.pinyin = category;
         state.translation = source;
         state.audio = tags;
         state.altFakePart = note;
         state.altFirstPart = words;
         state.altSecondPart = wordsAlt;
         state.altThirdPart = wordsPinyin;
         state.altFourthPart = wordsTranslation;
         state.isTraditional = includeAlt;
         return state;
      }
      ChineseSentenceState state = new ChineseSentenceState();
      state.level = 1;
      return state;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so any Throwable leaves without a throws clause.
      // The method never returns; callers write "throw sneakyThrow(...)" so the compiler sees the
      // branch end.
      throw (T) thrown;
   }
}
