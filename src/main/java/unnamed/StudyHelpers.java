/*
 * Static helpers for a Chinese-study app: lookup tables for achievements, an import of radical
 * records from a bundled JSON asset into SQLite, grading of a typed answer against the expected
 * text, promotion banner text, and small conversions and accessors. Answer grading runs in two
 * steps: compareAnswer aligns the two strings character by character, counts matches and misses,
 * picks a tier from the caller's thresholds, then passes the alignment to buildFeedbackHtml to
 * render colored markup. The radical import goes through closeQuietly and rethrowUnchecked, so a
 * failure reaches the caller unwrapped and the prepared statement is closed on every path.
 */
package unnamed;

import kotlin.ExceptionsKt;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.SystemClock;

import java.io.Closeable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class StudyHelpers {
   /**
    * This array and iconResIdsSecond, titleResIds and achievementKeys are parallel 30-entry
    * tables, so index i in each refers to the same achievement; reorder all four together or
    * icons, titles and keys will mismatch.
    */
   public static final int[] iconResIdsFirst = new int[]{
           2131231799, 2131231797, 2131231765, 2131231813, 2131231821, 2131231817, 2131231815, 2131231811,
           2131231771, 2131231819, 2131231809, 2131231807, 2131231793, 2131231801, 2131231823, 2131231795,
           2131231803, 2131231805, 2131231773, 2131231767, 2131231777, 2131231779, 2131231769, 2131231775,
           2131231781, 2131231783, 2131231785, 2131231787, 2131231789, 2131231791
   };

   public static final int[] iconResIdsSecond = new int[]{
           2131231800, 2131231798, 2131231766, 2131231814, 2131231822, 2131231818, 2131231816, 2131231812,
           2131231772, 2131231820, 2131231810, 2131231808, 2131231794, 2131231802, 2131231824, 2131231796,
           2131231804, 2131231806, 2131231774, 2131231768, 2131231778, 2131231780, 2131231770, 2131231776,
           2131231782, 2131231784, 2131231786, 2131231788, 2131231790, 2131231792
   };

   public static final int[] titleResIds = new int[]{
           2131706961, 2131706962, 2131706971, 2131706941, 2131706948, 2131706972, 2131706973, 2131706968,
           2131706965, 2131706974, 2131706963, 2131706976, 2131706960, 2131706964, 2131706977, 2131706979,
           2131706980, 2131706981, 2131706978, 2131706943, 2131706953, 2131706952, 2131706949, 2131706966,
           2131706954, 2131706955, 2131706956, 2131706957, 2131706958, 2131706959
   };

   /**
    * Keys stay exactly as written because they identify the achievement by string; "logrExams" has
    * its own spelling and must be matched as is.
    */
   public static final String[] achievementKeys = new String[]{
           "logroMultiOpcion", "logroMultiOpcionPinyin", "logroTablero", "logroStrokeCount", "logroEscribePinyin",
           "logroTonos", "logroStrokeWriting", "logroSimplificadoVsTradicional", "logroRellenaHueco", "logroTrueOrFalse",
           "logroOrdenaFrase", "logroSpeaking", "logroListeningStories", "logroOrderTheStory", "logroWriteTheStory",
           "logroMultiCard", "logroPairCard", "logroPinyinCard", "logroHanziCard", "logroCopaJuegos",
           "logroLeccionesNovato", "logroLecciones", "logrExams", "logroRey", "logroLevel1",
           "logroLevel2", "logroLevel3", "logroLevel4", "logroLevel5", "logroLevel6"
   };

   /**
    * Parallel 26-entry variant of the four full tables above. It drops the three story
    * achievements and the exams achievement (full indices 12, 13, 14 and 22), so an index into a
    * Short table cannot be used with a full table.
    */
   public static final int[] iconResIdsShort = new int[]{
           2131231799, 2131231797, 2131231765, 2131231813, 2131231821, 2131231817, 2131231815, 2131231811,
           2131231771, 2131231819, 2131231809, 2131231807, 2131231795, 2131231803, 2131231805, 2131231773,
           2131231767, 2131231777, 2131231779, 2131231775, 2131231781, 2131231783, 2131231785, 2131231787,
           2131231789, 2131231791
   };

   public static final int[] iconResIdsShortSecond = new int[]{
           2131231800, 2131231798, 2131231766, 2131231814, 2131231822, 2131231818, 2131231816, 2131231812,
           2131231772, 2131231820, 2131231810, 2131231808, 2131231796, 2131231804, 2131231806, 2131231774,
           2131231768, 2131231778, 2131231780, 2131231776, 2131231782, 2131231784, 2131231786, 2131231788,
           2131231790, 2131231792
   };

   public static final int[] titleResIdsShort = new int[]{
           2131706961, 2131706962, 2131706971, 2131706941, 2131706948, 2131706972, 2131706973, 2131706968,
           2131706965, 2131706974, 2131706963, 2131706976, 2131706979, 2131706980, 2131706981, 2131706978,
           2131706943, 2131706953, 2131706952, 2131706966, 2131706954, 2131706955, 2131706956, 2131706957,
           2131706958, 2131706959
   };

   public static final String[] achievementKeysShort = new String[]{
           "logroMultiOpcion", "logroMultiOpcionPinyin", "logroTablero", "logroStrokeCount", "logroEscribePinyin",
           "logroTonos", "logroStrokeWriting", "logroSimplificadoVsTradicional", "logroRellenaHueco", "logroTrueOrFalse",
           "logroOrdenaFrase", "logroSpeaking", "logroMultiCard", "logroPairCard", "logroPinyinCard", "logroHanziCard",
           "logroCopaJuegos", "logroLeccionesNovato", "logroLecciones", "logroRey", "logroLevel1", "logroLevel2",
           "logroLevel3", "logroLevel4", "logroLevel5", "logroLevel6"
   };
   /**
    * Declared volatile, so a write to either provider from one thread is visible to readers on
    * other threads without locking.
    */
   public static volatile CodedException primaryProvider;
   public static volatile CodedException secondaryProvider;
   public static final Object lock = new Object();

   /**
    * Reads every record from the radicals asset and inserts each as one row of the Radicals table
    * inside a single transaction, reusing one compiled INSERT statement. Either every row is
    * committed or, if any record fails, none are, and the failure is rethrown to the caller.
    */
   public static void importRadicals(Context context, SQLiteDatabase db) {
      try {
         List items = JsonAssetLoader.readItems(
                 JsonAssetLoader.loadJsonObject(context, "datasets/chinese/radicals/radicals.json", "radicals"));
         // The column order here fixes the bind indices 1 to 7 used in the loop below.
         SQLiteStatement statement = TextFormatter2.compileStatement(db, "INSERT", "Radicals",
                 new String[]{"radical", "variant", "simplified", "position", "pinyin", "meaning", "stroke_count"});
         SystemClock.elapsedRealtime();
         try {
            db.beginTransaction();
            try {
               Iterator iterator = items.iterator();
               int inserted = 0;
               while (iterator.hasNext()) {
                  JSONObject item = (JSONObject) iterator.next();
                  Object result;
                  try {
                     String radical = item.getString("radical");
                     String variant = item.getString("variant");
                     String simplified = item.getString("simplified");
                     int position = item.getInt("position");
                     String pinyin = item.getString("pinyin");
                     String meaningKey = item.getString("meaningKey");
                     // The JSON stores only a key for the meaning, and the displayed text is
                     // looked up through the Context, so the stored meaning depends on the
                     // device's resources.
                     String meaning = JsonAssetLoader.resolveString(context, meaningKey);
                     int strokeCount = item.getInt("strokeCount");
                     // Clearing first keeps a value bound for the previous record from leaking
                     // into this row.
                     statement.clearBindings();
                     statement.bindString(1, radical);
                     statement.bindString(2, variant);
                     statement.bindString(3, simplified);
                     statement.bindLong(4, position);
                     statement.bindString(5, pinyin);
                     // A key that resolves to null is stored as an empty string rather than SQL
                     // NULL.
                     statement.bindString(6, meaning != null ? meaning : "");
                     statement.bindLong(7, strokeCount);
                     TextFormatter2.executeStatement(statement, "Radicals");
                     result = inserted;
                     inserted++;
                  } catch (Throwable e) {
                     result = new FailureResult(e);
                  }
                  // result is either the running count or a FailureResult. Only a failure yields a
                  // non-null error here.
                  Throwable error = ResultChecks.exceptionOrNull(result);
                  if (error != null) {
                     JsonAssetLoader.logItemError(item, error);
                     // Throwing here leaves the loop before setTransactionSuccessful, so
                     // endTransaction rolls back every row already inserted for earlier records.
                     throw error;
                  }
               }
               // Reaching this line means no record failed, so inserted equals items.size() here.
               JsonAssetLoader.logImportSummary(items.size(), "datasets/chinese/radicals/radicals.json", inserted);
               db.setTransactionSuccessful();
            } finally {
               // Runs on success and failure alike; the transaction commits only if
               // setTransactionSuccessful was reached.
               db.endTransaction();
            }
         } catch (Throwable e) {
            // Closes the statement before the error propagates. A failure during close is attached
            // to the original error as suppressed, so the original error stays the one reported.
            try {
               throw e;
            } finally {
               closeQuietly(statement, e);
            }
         }
         // Closing on the success path only, since the failure path already closed the statement
         // inside closeQuietly.
         statement.close();
         SystemClock.elapsedRealtime();
      } catch (Throwable e) {
         // Passes checked exceptions through unwrapped, so callers see the original exception
         // type.
         throw rethrowUnchecked(e);
      }
   }

   /**
    * Grades a typed guess against the expected string by global alignment. The result carries the
    * percent of original characters matched, a tier, correct and incorrect counts, an optional
    * hint, HTML feedback, a log line and per-position entries for a web view.
    */
   public static AnswerResult compareAnswer(
           Context context, String original, String guess, ScoreThresholds thresholds, String logPrefix
   ) {
      int almost = thresholds.almostPercent;
      int ok = thresholds.okPercent;
      int origLen = original.length();
      AlignmentType extraType = AlignmentType.EXTRA;
      FeedbackTier failTier = FeedbackTier.FAIL;
      FeedbackTier almostTier = FeedbackTier.ALMOST;
      FeedbackTier okTier = FeedbackTier.OK;

      // An empty original gives no table to align against: the score is 100 only when the guess is
      // empty too, otherwise 0, and every guess character counts as extra.
      if (origLen == 0) {
         int percent;
         if (guess.length() == 0) {
            percent = 100;
         } else {
            percent = 0;
         }

         FeedbackTier tier;
         // A score at or above okPercent is OK, below it but at or above almostPercent is ALMOST,
         // otherwise FAIL. With ok 80 and almost 50, for example, a score of 66 is ALMOST.
         if (percent >= ok) {
            tier = okTier;
         } else if (percent >= almost) {
            tier = almostTier;
         } else {
            tier = failTier;
         }

         ArrayList<Pair2> entries = new ArrayList<>(guess.length());
         for (int i = 0; i < guess.length(); i++) {
            Character gi = guess.charAt(i);
            entries.add(new Pair2(null, gi));
         }

         ArrayList<AlignmentEntry> forWeb = new ArrayList<>(guess.length());
         for (int i = 0; i < guess.length(); i++) {
            String guessChar = String.valueOf(guess.charAt(i));
            forWeb.add(new AlignmentEntry(extraType, null, guessChar, null));
         }

         String htmlFeedback = buildFeedbackHtml(context, tier, percent, 0, guess.length(), null, entries);
         String log = new StringBuilder(logPrefix).append(" | EMPTY-ORIGINAL | guess='").append(guess)
                 .append("' fakeAlignment=").append(entries).toString();
         // Zero correct and guess-length incorrect, with no hint, since there is no original
         // character to suggest.
         return new AnswerResult(percent, tier, 0, guess.length(), null, htmlFeedback, log, forWeb);
      }

      // Global alignment scores (match +1, mismatch/gap -1) and the step taken to reach each cell:
      // 0 = diagonal, 1 = from above (original char only), 2 = from the left (guess char only)
      int guessLen = guess.length();
      int[][] dp = new int[origLen + 1][guessLen + 1];
      int[][] action = new int[origLen + 1][guessLen + 1];

      // Border cells cost one per skipped character. Row 0 always steps left and column 0 always
      // steps up, which keeps the backtrace from reading a character at index -1.
      for (int i = 1; i <= origLen; i++) {
         dp[i][0] = i * -1;
         action[i][0] = 1;
      }

      for (int j = 1; j <= guessLen; j++) {
         dp[0][j] = j * -1;
         action[0][j] = 2;
      }

      for (int i = 1; i <= origLen; i++) {
         for (int j = 1; j <= guessLen; j++) {
            boolean eq = original.charAt(i - 1) == guess.charAt(j - 1);
            int diagonal = dp[i - 1][j - 1] + (eq ? 1 : -1);
            int up = dp[i - 1][j] - 1;
            int left = dp[i][j - 1] - 1;
            int best = Math.max(diagonal, Math.max(up, left));
            dp[i][j] = best;
            // Ties prefer the diagonal, then up, then left, so among equal-scoring alignments
            // pairing characters wins over gaps.
            if (best == diagonal) {
               action[i][j] = 0;
            } else if (best == up) {
               action[i][j] = 1;
            } else {
               action[i][j] = 2;
            }
         }
      }

      // Walks back from the bottom-right cell to (0,0), emitting pairs in reverse order. A step up
      // consumes only an original character and continues without decrementing j; a step left or
      // diagonal reaches the shared j-- at the end.
      ArrayList<Pair2> fakeAlignment = new ArrayList<>(origLen + guessLen);
      int i = origLen;
      int j = guessLen;
      while (i > 0 || j > 0) {
         int step = action[i][j];
         if (step != 0) {
            if (step == 1) {
               Character origChar = original.charAt(i - 1);
               fakeAlignment.add(new Pair2(origChar, null));
               i--;
               continue;
            }

            if (step == 2) {
               Character guessChar = guess.charAt(j - 1);
               fakeAlignment.add(new Pair2(null, guessChar));
            } else {
               if (i > 0) {
                  Character origChar = original.charAt(i - 1);
                  fakeAlignment.add(new Pair2(origChar, null));
                  i--;
                  continue;
               }

               if (j <= 0) {
                  continue;
               }

               Character guessChar = guess.charAt(j - 1);
               fakeAlignment.add(new Pair2(null, guessChar));
            }
         } else {
            // Diagonal step: pairs both characters, whether equal or not; equality is judged later
            // when counting.
            Character origChar = original.charAt(i - 1);
            Character guessChar = guess.charAt(j - 1);
            fakeAlignment.add(new Pair2(origChar, guessChar));
            i--;
         }
         j--;
      }

      // Restores left-to-right order. For original "abc" and guess "abd" the result is (a,a),
      // (b,b), (c,d).
      Collections.reverse(fakeAlignment);
      ArrayList<AlignmentEntry> forWeb = new ArrayList<>();
      int matches = 0;
      int substitutions = 0;
      int misses = 0;
      // 0-based position in the original string; it advances on every pair holding an original
      // character, so MISSING and SUBSTITUTION entries point at the right original index while
      // EXTRA entries carry none.
      int origIndex = -1;
      Character lastSubstituted = null;

      int size = fakeAlignment.size();
      for (int k = 0; k < size; k++) {
         Pair2 pair = fakeAlignment.get(k);
         Character o = (Character) pair.first;
         Character g = (Character) pair.second;
         // Extras, missing characters and substitutions all count as misses; only substitutions
         // also update the hint candidate.
         if (o == null && g != null) {
            misses++;
            forWeb.add(new AlignmentEntry(extraType, null, String.valueOf(g.charValue()), null));
         } else if (o != null && g == null) {
            origIndex++;
            misses++;
            Integer index = origIndex;
            forWeb.add(new AlignmentEntry(AlignmentType.MISSING, String.valueOf(o.charValue()), null, index));
         } else if (o != null && g != null && o.equals(g)) {
            origIndex++;
            matches++;
         } else if (o != null && g != null && !o.equals(g)) {
            origIndex++;
            misses++;
            substitutions++;
            Integer index = origIndex;
            forWeb.add(new AlignmentEntry(AlignmentType.SUBSTITUTION, String.valueOf(o.charValue()),
                    String.valueOf(g.charValue()), index));
            lastSubstituted = o;
         }
      }

      int length = original.length();
      // Each match consumes one original character, so matches never exceed the length and the
      // ratio stays within 0 to 100. For "abc" and "abd": 2 / 3 * 100 = 66.67, truncated to 66.
      int percent = MiscUtils2.clampInt((int) ((double) matches / (length < 1 ? 1 : length) * 100.0), 0, 100);
      FeedbackTier tier = okTier;
      if (percent < ok) {
         if (percent >= almost) {
            tier = almostTier;
         } else {
            tier = failTier;
         }
      }

      String hint;
      // A hint is given only when exactly one character was substituted; it shows the expected
      // original character at that spot.
      if (substitutions == 1 && lastSubstituted != null) {
         hint = String.valueOf(lastSubstituted.charValue());
      } else {
         hint = null;
      }

      String htmlFeedback = buildFeedbackHtml(context, tier, percent, matches, misses, hint, fakeAlignment);
      StringBuilder sb = new StringBuilder(logPrefix);
      sb.append(" | pct=").append(percent).append(" tier=").append(tier);
      Strings.append(sb, " correct=", matches, " incorrect=", misses);
      Strings.append(sb, " | original='", original, "' | guess='", guess);
      String log = sb.append("'\nalign=")
              .append(ListUtils.join(fakeAlignment, "", null, null, new LambdaDispatch(13), 30)).toString();
      return new AnswerResult(percent, tier, matches, misses, hint, htmlFeedback, log, forWeb);
   }

   /**
    * Renders the grading as an HTML fragment: first the guess with errors colored, then the score
    * line, then the correct and incorrect counts and an optional hint. Line breaks separate the
    * parts in portrait, bullets in landscape.
    */
   public static String buildFeedbackHtml(Context context, FeedbackTier tier, int pct, int correct, int incorrect, String hint, ArrayList fakeAlignment) {
      String title = Strings.concat(context.getString(2131710661), ": ");
      String line1;
      // Each of the three tier ordinals selects its own label string after the percent; any other
      // ordinal goes to throwUnexpectedState.
      switch (tier.ordinal()) {
         case 0:
            line1 = title + pct + "% \u00b7 " + context.getString(2131710656);
            break;
         case 1:
            line1 = title + pct + "% \u00b7 " + context.getString(2131710654);
            break;
         case 2:
            line1 = title + pct + "% \u00b7 " + context.getString(2131710662);
            break;
         default:
            CrashReportTransformer.throwUnexpectedState();
            return null;
      }

      int orientation = context.getResources().getConfiguration().orientation;
      // 2 is Configuration.ORIENTATION_LANDSCAPE; in landscape the counts and hint share a line.
      boolean isLandscape = orientation == 2;
      String title2 = context.getString(2131711904);
      String titleStr = context.getString(2131709847);
      // The two string resources supply the font colors; the second one also colors every wrong
      // character in the compare line.
      String greenCheck = Strings.concat("<font color=\"", title2, "\">\u2713</font>");
      String redCross = Strings.concat("<font color=\"", titleStr, "\">\u2717</font>");

      StringBuilder sb = new StringBuilder();
      StringBuilder compare = new StringBuilder();
      int size = fakeAlignment.size();
      for (int idx = 0; idx < size; idx++) {
         Pair2 ai = (Pair2) fakeAlignment.get(idx);
         Character origCh = (Character) ai.first;
         Character guessCh = (Character) ai.second;
         // The compare line shows only what was typed: extras and substitutions show the guess
         // character in the error color, a missing original character shows as an error-colored
         // empty square, and a match shows the guess character plainly.
         if (origCh == null && guessCh != null) {
            compare.append("<font color=\"" + titleStr + "\">");
            compare.append(guessCh.charValue());
            compare.append("</font>");
         } else if (origCh != null && guessCh == null) {
            compare.append("<font color=\"" + titleStr + "\">\u25A1</font>");
         } else if (origCh != null && guessCh != null && !origCh.equals(guessCh)) {
            compare.append("<font color=\"" + titleStr + "\">");
            compare.append(guessCh.charValue());
            compare.append("</font>");
         } else if (guessCh != null) {
            compare.append(guessCh.charValue());
         }
      }

      sb.append(compare.toString());
      sb.append("<br>").append(line1).append("<br>");
      sb.append(greenCheck).append(" ").append(correct).append(" ").append(context.getString(2131710657));
      if (!isLandscape) {
         sb.append("<br>");
      } else {
         sb.append(" \u2022 ");
      }

      sb.append(redCross).append(" ").append(incorrect).append(" ").append(context.getString(2131710659));
      // The hint line is added only for a non-empty hint, which compareAnswer supplies only for a
      // single substitution.
      if (hint != null && hint.length() != 0) {
         if (!isLandscape) {
            sb.append("<br>");
         } else {
            sb.append(" \u2022 ");
         }

         sb.append(context.getString(2131710655)).append(" ").append(hint);
      }

      return sb.toString();
   }

   /**
    * Writes two lowercase hex digits per byte. A negative byte is formatted as its unsigned value,
    * so {0x0A, -1} gives "0aff"; an empty array gives an empty string.
    */
   public static String toHexString(byte[] bytes) {
      StringBuilder builder = new StringBuilder(bytes.length * 2);
      for (int i = 0; i < bytes.length; i++) {
         builder.append(String.format("%02x", Byte.valueOf(bytes[i])));
      }
      return builder.toString();
   }

   /**
    * Closes a resource without hiding an earlier error. With no cause, a close failure propagates
    * to the caller; with a cause, a close failure is attached to it as suppressed and close
    * returns normally. A null closeable does nothing.
    */
   public static final void closeQuietly(Closeable closeable, Throwable cause) {
      try {
         if (closeable != null) {
            if (cause == null) {
               closeable.close();
               return;
            }
            try {
               closeable.close();
            } catch (Throwable closeError) {
               ExceptionsKt.addSuppressed(cause, closeError);
            }
         }
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   /**
    * Widens an int[] into a new long[] of the same length and returns a long[] itself as is. Any
    * other value, including null, gives null, since instanceof is false for null.
    */
   public static long[] toLongArray(Serializable value) {
      if (value instanceof int[]) {
         int[] ints = (int[]) value;
         long[] longs = new long[ints.length];
         for (int i = 0; i < ints.length; i++) {
            longs[i] = ints[i];
         }
         return longs;
      }
      if (value instanceof long[]) {
         return (long[]) value;
      }
      return null;
   }

   /**
    * toIndex is an exclusive end, so toIndex equal to size passes; only a larger value throws.
    */
   public static final void checkToIndex(int toIndex, int size) {
      if (toIndex <= size) {
         return;
      }
      CrashReportTransformer.throwIndexOutOfBounds("toIndex (", toIndex, ") is greater than size (", size);
   }

   /**
    * Copies the name and type into a new Item; note that the Item constructor takes the type
    * first.
    */
   public static final Item toItem(RawItem rawItem) {
      String name = rawItem.name;
      int type = rawItem.type;
      return new Item(type, name);
   }

   public static CharacterRepository getCharacterRepository() {
      // Returns the instance held by CharacterRepository.cache, cast to the repository type.
      return (CharacterRepository) CharacterRepository.cache.getValue();
   }

   public static AnalyticsLogger getAnalyticsLogger() {
      return (AnalyticsLogger) AnalyticsLogger.scheduler.getValue();
   }

   /** getAnalyticsLogger under the name the achievement banner reports its failures to. */
   public static AnalyticsLogger getErrorReporter() {
      return getAnalyticsLogger();
   }

   /** getAnalyticsLogger under the name the settings, profile and PRO listeners use. */
   public static AnalyticsLogger getAnalyticsManager() {
      return getAnalyticsLogger();
   }

   /**
    * Like the aliases around it, this returns exactly what getAnalyticsLogger returns; they differ
    * only in name.
    */
   public static AnalyticsLogger getInstance() {
      return getAnalyticsLogger();
   }

   public static AnalyticsLogger analytics() {
      return getAnalyticsLogger();
   }

   public static AnalyticsLogger analyticsLogger() {
      return getAnalyticsLogger();
   }

   public static AnalyticsLogger getAnalytics() {
      return getAnalyticsLogger();
   }

   public static AnalyticsLogger getLogger() {
      return getAnalyticsLogger();
   }

   /**
    * Maps a promotion key to its banner text. A key with no case of its own, or one whose text is
    * blank, falls back to the default text. An empty key also gives the default, and any exception
    * gives a separate error text. When includeHint is set, a second line is appended after a
    * newline.
    */
   public static String getPromoBannerText(Context context, String promo, boolean includeHint) {
      try {
         // promo.length() sits inside the try, so a null key throws NullPointerException here and
         // ends in the catch fallback instead of reaching the caller.
         if (promo.length() > 0) {
            String text = "";
            switch (promo) {
               case "promo_mothers_day":
                  text = context.getString(2131709078);
                  break;
               case "promo_double_ninth_festival":
                  text = context.getString(2131709049);
                  break;
               case "promo_school_is_back":
                  text = context.getString(2131709085);
                  break;
               case "promo_international_workers_day":
                  text = context.getString(2131709065);
                  break;
               case "promo_dragon_boat_festival":
                  text = context.getString(2131709051);
                  break;
               case "promo_childrens_day":
                  text = context.getString(2131709032);
                  break;
               case "promo_christmas":
                  text = context.getString(2131709074);
                  break;
               case "promo_mid_autumn_festival":
                  text = context.getString(2131709076);
                  break;
               case "promo_yellow_day":
                  text = context.getString(2131709099);
                  break;
               case "promo_summer_time":
                  text = context.getString(2131709095);
                  break;
               case "promo_april_fools_day":
                  text = context.getString(2131709027);
                  break;
               case "promo_singles_day":
                  text = context.getString(2131709086);
                  break;
               case "promo_qixi_festival":
                  text = context.getString(2131709041);
                  break;
               case "promo_520":
                  text = context.getString(2131709048);
                  break;
               case "promo_black_friday":
                  text = context.getString(2131709029);
                  break;
               case "promo_international_giant_panda_day":
                  text = context.getString(2131709063);
                  break;
               case "promo_youth_day":
                  text = context.getString(2131709101);
                  break;
               case "promo_thanksgiving_day":
                  text = context.getString(2131709097);
                  break;
               case "promo_new_year":
                  text = context.getString(2131709081);
                  break;
               case "promo_app_anniversary":
                  text = context.getString(2131709043);
                  break;
               case "promo_fathers_day":
                  text = context.getString(2131709054);
                  break;
               case "promo_chinese_new_years_eve":
                  text = context.getString(2131709038);
                  break;
               case "promo_international_friendship_day":
                  text = context.getString(2131709061);
                  break;
               case "promo_chinese_new_year":
                  text = context.getString(2131709037);
                  break;
               case "promo_spring_center":
                  text = context.getString(2131709088);
                  break;
               case "promo_longtatiou_festival":
                  text = context.getString(2131709072);
                  break;
               case "promo_summer":
                  text = context.getString(2131709093);
                  break;
               case "promo_international_womens_day":
                  text = context.getString(2131709060);
                  break;
               case "promo_qingming_festival":
                  text = context.getString(2131709082);
                  break;
               case "promo_summer_break":
                  text = context.getString(2131709091);
                  break;
               case "promo_blue_monday":
                  text = context.getString(2131709031);
                  break;
               case "promo_lantern_festival":
                  text = context.getString(2131709070);
                  break;
               case "promo_ghost_festival":
                  text = context.getString(2131709056);
                  break;
               case "promo_teachers_day":
                  text = context.getString(2131709096);
                  break;
               case "promo_china_national_day":
                  text = context.getString(2131709034);
                  break;
               case "promo_cyber_monday":
                  text = context.getString(2131709044);
                  break;
               case "promo_chinese_language_day":
                  text = context.getString(2131709036);
                  break;
               case "promo_halloween":
                  text = context.getString(2131709059);
                  break;
               case "promo_laba_festival":
                  text = context.getString(2131709068);
                  break;
               default:
                  break;
            }
            // Also covers keys without a case, since text keeps its initial empty value.
            if (StringUtils.isBlank(text)) {
               text = context.getString(2131711751);
            }
            if (includeHint) {
               // Trailing spaces are trimmed before the newline so the hint line does not follow
               // stray spaces.
               return StringUtils.trimEnd(text, ' ') + "\n" + context.getString(2131706823);
            }
            return StringUtils.trimEnd(text, ' ');
         }
      } catch (Exception e) {
         e.printStackTrace();
         if (includeHint) {
            return ViewUtils2.concat3(context.getString(2131709047), "\n", context.getString(2131706823));
         }
         return context.getString(2131709047);
      }
      // Reached only for an empty key; it gives the same default text as the blank-text fallback,
      // but without the hint line.
      return context.getString(2131711751);
   }

   /**
    * Picks one of 19 animation asset paths through ArrayUtils2.random; the array is built anew on
    * each call.
    */
   public static String pickRandomBingoAnimation() {
      String[] animations = new String[]{"animations/bingo/PET_ACHIEVEMENT.json", "animations/bingo/PET_BLACKBOARD.json", "animations/bingo/PET_BRUSH_WHITE.json", "animations/bingo/PET_CARDS.json", "animations/bingo/PET_EARPHONES.json", "animations/bingo/PET_EXAM.json", "animations/bingo/PET_HELLO.json", "animations/bingo/PET_JOYSTICK.json", "animations/bingo/PET_MAHJONG.json", "animations/bingo/PET_READING.json", "animations/bingo/PET_SORRY.json", "animations/bingo/PET_TEXTING.json", "animations/bingo/PET_SUBSCRIBE.json", "animations/bingo/PET_UNSUBSCRIBE.json", "animations/bingo/PET_ONBOARDING.json", "animations/bingo/PET_THANKS.json", "animations/bingo/PET_OK.json", "animations/bingo/PET_RUN_SCALED_85.json", "animations/bingo/PET_CARDS_EXPANDED_SCALED_85.json"};
      return (String) ArrayUtils2.random(animations);
   }

   // The PRO screen's promotion header: the promotion's title text and, for a promotion without
   // its own animation, one of the banner's animations.
   public static String getPromoTitle(Context context, String promoName, boolean upperCase) {
      return CommonUtils.getPromoBannerText(context, promoName, upperCase);
   }

   public static String getDefaultPromoAnimation() {
      return CommonUtils.pickRandomBingoAnimation();
   }

   /**
    * Probes for an asset by opening and immediately closing it; any failure, including a missing
    * file, yields false.
    */
   public static boolean assetExists(BaseDictionaryActivity activity, String relativePath) {
      try {
         activity.getAssets().open(relativePath).close();
         return true;
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Returns the payload length left after removing padding. With flags 8, length 10 and padding
    * 3, the length byte leaves 9, and 9 - 3 gives 6; with padding 12 the error is logged and 0 is
    * returned.
    */
   public static int computePadding(int length, int flags, int padding) {
      // flag 0x8 means a padding-length byte precedes the payload
      if ((flags & 8) != 0) {
         length--;
      }

      if (padding <= length) {
         return length - padding;
      }
      // Padding larger than the remaining length is a protocol error: it ends the read.
      Log2.error(Strings.join(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
      return 0;
   }

   /**
    * Maps 0 to 4 onto 1 to 5; any other input, negatives and 5 or more included, gives 0.
    */
   public static int toOneBased(int index) {
      switch (index) {
         case 0:
            return 1;
         case 1:
            return 2;
         case 2:
            return 3;
         case 3:
            return 4;
         case 4:
            return 5;
         default:
            return 0;
      }
   }

   /**
    * The cast to the type variable T is erased, so the original throwable is thrown unchanged
    * without checked-exception declarations. The RuntimeException return type lets callers write
    * throw rethrowUnchecked(e), so the compiler sees that the path ends there.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /** getCharacterRepository under the name the stroke data studio calls. */
   public static CharacterRepository getRepository() {
      return getCharacterRepository();
   }
}
