/*
 * Static helpers that share one class. One seeds the Lessons table from a bundled JSON asset
 * inside a single database transaction, rolling it back on the first bad lesson. Another builds
 * the search tag list from the app version and the preferred language. Others resolve an
 * activity's parent intent from its manifest entry, and parse a pinyin syllable into initial,
 * final and tone-marked display. The rest are small numeric and lookup utilities. The only shared
 * mutable state is the reflection handle and trace tag that isTraceEnabled fills on its first call
 * below API 29.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.BaseBundle;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;


import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import org.json.JSONObject;

public abstract class AppHelper {
   /**
    * Holds the value read from Trace.TRACE_TAG_APP by reflection. It is set only in
    * isTraceEnabled, on the first call below API 29, and stays zero until then.
    */
   public static long traceTagApp;
   /**
    * Cached reflective isTagEnabled handle. While it is null the lookup is repeated on each call,
    * so a failed lookup is retried rather than remembered.
    */
   public static Method isTagEnabledMethod;
   public static Method auxiliaryTraceMethod;
   public static Method secondaryTraceMethod;
   /**
    * Level markers as they appear in tag strings. buildSearchTags emits a subset of these.
    */
   public static final String[] LEVEL_TAGS = {"@HSK1", "@HSK2", "@HSK3", "@HSK4", "@HSK5", "@HSK6", "@HSK7", "@HSK8", "@HSK9",
         "@HSK7-8-9", "@NOHSK", "@NOYCT", "@V2", "@V3", "@NUM", "@YCT1", "@YCT2", "@YCT3", "@YCT4", "@JLPT5",
         "@JLPT4", "@JLPT3", "@JLPT2", "@JLPT1", "@TOPIK1", "@TOPIK2", "@TOPIK3", "@TOPIK4", "@TOPIK5", "@TOPIK6"};
   public static final String[] CLASSIFIER_TAGS = {"@CL", "@CL:", "@\u0441\u0447. \u0441\u043b\u043e\u0432\u043e", "@\u0441\u0447.",
         "@Z\u00e4hleinheitswort", "@ZEW", "@\u0e25\u0e31\u0e01\u0e29\u0e13\u0e19\u0e32\u0e21:",
         "@\u0e25\u0e31\u0e01\u0e29\u0e13\u0e19\u0e32\u0e21"};
   public static final String[] CLASSIFIER_LABELS = {"@CL:", "@\u0441\u0447. \u0441\u043b\u043e\u0432\u043e", "@\u0441\u0447.",
         "@Z\u00e4hleinheitswort", "@ZEW", "@\u0e25\u0e31\u0e01\u0e29\u0e13\u0e19\u0e32\u0e21"};
   /**
    * One radical marker per supported language, each of which buildSearchTags can emit. Two
    * entries carry the @ somewhere other than at the start, so code matching these must not assume
    * a leading @.
    */
   public static final String[] RADICAL_TAGS = {"@RADICALS", "@RADICALES", "@RADIKALE", "@RADICAUX", "@RADICALI",
         "@\u041a\u041b\u042e\u0427\u0418", "@RADICAIS", "@RADIKAL", "@B\u1ed8TH\u1ee6",
         "\u0930\u0948@\u0921\u093f\u0915\u0932\u094d\u0938",
         "@\u0e23\u0e32\u0e01\u0e2d\u0e31\u0e01\u0e29\u0e23\u0e08\u0e35\u0e19",
         "\u0627\u0644\u062c\u0630\u0648\u0631@"};
   /**
    * Has the same length (15) as USER_PROPERTY_SHORT_NAMES, so entries line up by index. Both
    * "_sno" and "_sid" occur twice in the short list, paired with different long names.
    */
   public static final String[] USER_PROPERTY_NAMES = {"firebase_last_notification", "first_open_time", "first_visit_time",
         "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
         "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
         "ga_session_id", "last_gclid", "session_number", "session_id"};
   public static final String[] USER_PROPERTY_SHORT_NAMES = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
         "_sno", "_sid", "_lgclid", "_sno", "_sid"};

   /**
    * Reads the lesson list from one of two JSON assets and inserts every lesson into Lessons
    * inside one transaction. The first lesson that throws is logged and rethrown. Because
    * setTransactionSuccessful is then never reached, endTransaction rolls back and no lesson rows
    * persist.
    */
   public static void insertLessons(Context context, SQLiteDatabase database, VocabularyVersionContext versionContext) {
      try {
         LinkedHashMap stringIdCache = JsonAssetLoader.stringIdCache;
         boolean useV3;
         if(versionContext != null) {
            // With an explicit context, an empty version selects the v3 asset. Otherwise the
            // stored layout mode decides.
            useV3 = versionContext.isVersionEmpty();
         } else {
            Object lock = AppDataAccess.lock;
            AppContainer.getInstance();
            useV3 = AppDataAccess.isLayoutModeThree(context);
         }

         String path = useV3 ? "datasets/chinese/lessons/hsk_lessons_v3_2026.json"
               : "datasets/chinese/lessons/hsk_lessons_v2.json";
         List lessons = JsonAssetLoader.toObjectList(JsonAssetLoader.loadJson(context, path, "lessons"));
         // The column order here must match the argument order passed to executeInsert below, or
         // values land in the wrong columns.
         SQLiteStatement statement = TextFormatter2.compileStatement(database, "INSERT", "Lessons",
               new String[]{"lessonId", "title", "caption", "category", "app", "lessonOrder", "lite", "yct",
               "words", "sentences", "texts", "audios", "image", "active", "file"});
         SystemClock.elapsedRealtime();
         try {
            database.beginTransaction();
            try {
               int inserted = 0;
               Iterator iterator = lessons.iterator();
               while(iterator.hasNext()) {
                  JSONObject lesson = (JSONObject)iterator.next();
                  // Each row is wrapped in a result so that a failing lesson can be reported before rethrowing
                  Object result;
                  try {
                     // getInt and getString throw JSONException for a missing key, which is caught
                     // below as a FailureResult and aborts the whole import.
                     int lessonId = lesson.getInt("id");
                     String titleKey = lesson.getString("titleKey");
                     String title = JsonAssetLoader.resolveString(context, titleKey);
                     String video = lesson.getString("video");
                     int category = lesson.getInt("category");
                     int app = lesson.getInt("app");
                     int order = lesson.getInt("order");
                     int lite = lesson.getInt("lite");
                     int yct = lesson.getInt("yct");
                     // Stays null, so the image column gets no drawable id, when getIdentifier
                     // finds no drawable with that name and returns 0.
                     Integer image = null;
                     String words = lesson.isNull("words") ? null : lesson.getString("words");
                     String sentences = lesson.isNull("sentences") ? null : lesson.getString("sentences");
                     String texts = lesson.isNull("texts") ? null : lesson.getString("texts");
                     String audios = lesson.isNull("audios") ? null : lesson.getString("audios");
                     String imageName = lesson.getString("imageName");
                     Resources resources = context.getResources();
                     String packageName = context.getPackageName();
                     int identifier;
                     try {
                        identifier = resources.getIdentifier(imageName, "drawable", packageName);
                     } catch(Resources.NotFoundException e) {
                        e.printStackTrace();
                        identifier = 0;
                     }

                     if(identifier != 0) {
                        image = identifier;
                     }

                     int active = lesson.getInt("active");
                     String fileSuffix = context.getString(2131706907);
                     String file = "file:///android_asset/lessons/course_" + lessonId + "_" + fileSuffix + ".html";
                     TextFormatter2.executeInsert(statement, lessonId, title, video, category, app, order, lite, yct,
                           words, sentences, texts, audios, image, active, file);
                     // Only the FailureResult case is examined below; inserted counts the rows
                     // that executed without throwing.
                     result = inserted;
                     inserted++;
                  } catch(Throwable e) {
                     result = new FailureResult(e);
                  }

                  Throwable error = (result instanceof FailureResult ? ((FailureResult) result).exception : null);
                  if(error != null) {
                     JsonAssetLoader.logInsertFailure(lesson, error);
                     throw error;
                  }
               }

               // Runs before setTransactionSuccessful, so if it throws, the transaction is rolled
               // back like a failed row.
               JsonAssetLoader.checkInsertCount(lessons.size(), path, inserted);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
         } catch(Throwable e) {
            // The statement is closed here on the failure path and at the close call below on
            // success, so it is closed on either path.
            StudyHelpers.closeQuietly(statement, e);
            throw e;
         }

         statement.close();
         SystemClock.elapsedRealtime();
      } catch(Throwable thrown) {
         // Rethrows the original throwable as is, including checked exceptions, without wrapping
         // it.
         throw sneakyThrow(thrown);
      }
   }

   public static final CoroutineDispatcher toDispatcher(Executor executor) {
      return ExecutorsKt.from(executor);
   }

   public static ArrayList buildSearchTags(Context context) {
      ArrayList tags = new ArrayList<>();
      int appVersion = DictionaryApplication.appVersion;
      if(appVersion != 21 && appVersion != 22 && appVersion != 23 && appVersion != 24) {
         CollectionUtils.addAll(ListUtils2.listOf(new String[]{"@HSK1", "@HSK2", "@HSK3", "@HSK4", "@HSK5", "@HSK6"}), tags);
         boolean hsk3 = DictionaryApplication.hsk3Vocabulary;
         if(1 != 0) {
            tags.add("@HSK7-8-9");
         }

         tags.add("@HSK");
         tags.add("@CL:");
         tags.add("@NUM");
         boolean hsk3Again = DictionaryApplication.hsk3Vocabulary;
         tags.add(1 != 0 ? "@V2" : "@V3");
         tags.add("@NOHSK");
      } else {
         CollectionUtils.addAll(ListUtils2.listOf(new String[]{"@YCT1", "@YCT2", "@YCT3", "@YCT4", "@YCT"}), tags);
         tags.add("@CL:");
         tags.add("@NUM");
         tags.add("@NOYCT");
      }

      Object lock = AppDataAccess.lock;
      AppContainer.getInstance();
      switch(AppDataAccess.getPreferredLanguage(context)) {
      case "ar":
         tags.add("\u0627\u0644\u062c\u0630\u0648\u0631@");
         return tags;
      case "de":
         tags.add("@RADIKALE");
         tags.add("@ZEW");
         return tags;
      case "es":
         tags.add("@RADICALES");
         return tags;
      case "fr":
         tags.add("@RADICAUX");
         return tags;
      case "hi":
         tags.add("\u0930\u0948@\u0921\u093f\u0915\u0932\u094d\u0938");
         return tags;
      // "in" is the older ISO code that Java's Locale has long used for Indonesian.
      case "in":
         tags.add("@RADIKAL");
         return tags;
      case "it":
         tags.add("@RADICALI");
         return tags;
      case "pt":
         tags.add("@RADICAIS");
         return tags;
      case "ru":
         tags.add("@\u041a\u041b\u042e\u0427\u0418");
         tags.add("@\u0441\u0447.");
         return tags;
      case "th":
         tags.add("@\u0e23\u0e32\u0e01\u0e2d\u0e31\u0e01\u0e29\u0e23\u0e08\u0e35\u0e19");
         tags.add("@\u0e25\u0e31\u0e01\u0e29\u0e13\u0e19\u0e32\u0e21:");
         return tags;
      case "vi":
         tags.add("@B\u1ed8TH\u1ee6");
         return tags;
      default:
         break;
      }

      tags.add("@RADICALS");
      return tags;
   }

   public static ClipboardUtils getAppConfig() {
      return (ClipboardUtils)ClipboardUtils.lazyCache.getValue();
   }

   public static StarredWordMigrator getSharedState() {
      return (StarredWordMigrator)StarredWordMigrator.listFactory.getValue();
   }

   /**
    * Prefers the platform's own parent intent and falls back to the manifest lookup. If the
    * current activity's info cannot be found, that is an IllegalArgumentException. If only the
    * named parent cannot be found, the error is logged and the method returns null.
    */
   public static Intent getParentActivityIntent(BaseActivity activity) {
      Intent parentActivityIntent = activity.getParentActivityIntent();
      if(parentActivityIntent != null) {
         return parentActivityIntent;
      }

      String parentName;
      try {
         parentName = getParentActivityName(activity, activity.getComponentName());
      } catch(PackageManager.NameNotFoundException e) {
         throw new IllegalArgumentException(e);
      }

      if(parentName == null) {
         return null;
      }

      ComponentName parentComponent = new ComponentName(activity, parentName);
      try {
         // A parent that declares no parent of its own is treated as a root and gets a
         // main-activity intent. Otherwise a plain component intent is used.
         if(getParentActivityName(activity, parentComponent) == null) {
            return Intent.makeMainActivity(parentComponent);
         }

         return new Intent().setComponent(parentComponent);
      } catch(PackageManager.NameNotFoundException e) {
         Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName + "' in manifest");
         return null;
      }
   }

   /**
    * Same resolution as getParentActivityIntent, but the parent is built in componentName's
    * package, and a missing activity propagates NameNotFoundException to the caller.
    */
   public static Intent getParentIntent(BaseActivity activity, ComponentName componentName) throws PackageManager.NameNotFoundException {
      String parentName = getParentActivityName(activity, componentName);
      if(parentName == null) {
         return null;
      }

      ComponentName parentComponent = new ComponentName(componentName.getPackageName(), parentName);
      if(getParentActivityName(activity, parentComponent) == null) {
         return Intent.makeMainActivity(parentComponent);
      }

      return new Intent().setComponent(parentComponent);
   }

   /**
    * Prefers the manifest's parentActivityName attribute and otherwise falls back to the
    * support-library meta-data key. It returns null when neither is present.
    */
   public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
      ActivityInfo activityInfo = context.getPackageManager()
            .getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
      String parentActivityName = activityInfo.parentActivityName;
      if(parentActivityName != null) {
         return parentActivityName;
      }

      BaseBundle metaData = activityInfo.metaData;
      if(metaData == null) {
         return null;
      }

      String parentName = metaData.getString("android.support.PARENT_ACTIVITY");
      if(parentName == null) {
         return null;
      }

      // A leading dot means the name is relative to the application package
      if(parentName.charAt(0) == '.') {
         // For example, package "a.b" with ".Main" gives "a.b.Main". An empty meta-data value
         // would make charAt throw.
         return context.getPackageName() + parentName;
      }

      return parentName;
   }

   /**
    * With a positive step and start < end, returns the largest value no greater than end that is
    * congruent to start modulo step. For example, (0, 10, 3) gives 9 and (1, 10, 3) gives 10. The
    * remainders are shifted into 0..step-1 so negative inputs work: -1 % 3 is -1, which becomes 2.
    */
   public static final int roundToStep(int start, int end, int step) {
      if(step > 0) {
         if(start < end) {
            int endMod = end % step;
            int endRemainder = endMod < 0 ? endMod + step : endMod;
            int startMod = start % step;
            int difference = (endRemainder - (startMod < 0 ? startMod + step : startMod)) % step;
            return end - (difference < 0 ? difference + step : difference);
         }
      } else {
         // Reached only when step <= 0. Zero is logged and yields 0. A negative step is handled
         // below.
         if(step >= 0) {
            Logger2.logErrorMessage("Step is zero.");
            return 0;
         }

         // With a negative step and start > end, returns the smallest value no less than end
         // congruent to start modulo -step. For example, (10, 0, -3) gives 1.
         if(start > end) {
            int negatedStep = -step;
            int startMod = start % negatedStep;
            int startRemainder = startMod < 0 ? startMod + negatedStep : startMod;
            int endMod = end % negatedStep;
            int difference = (startRemainder - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
            return (difference < 0 ? difference + negatedStep : difference) + end;
         }
      }

      // If the range runs against the step's direction, end is returned unchanged.
      return end;
   }

   /**
    * Unwraps InvocationTargetException. A RuntimeException thrown by the invoked method is
    * rethrown, so it escapes the caller's catch block. Any other failure is only logged at verbose
    * level.
    */
   public static void logReflectionError(String methodName, Exception exception) {
      if(exception instanceof InvocationTargetException) {
         Throwable cause = exception.getCause();
         if(cause instanceof RuntimeException) {
            throw (RuntimeException)cause;
         }

         Log.v("Trace", "Unable to call " + methodName + " via reflection", cause);
         return;
      }

      Log.v("Trace", "Unable to call " + methodName + " via reflection", exception);
   }

   /**
    * Searches the first size entries of set.hashes for hash, then compares values through the run
    * of equal hashes around the hit. On a match it returns that index. A negative search result is
    * returned unchanged. If the hash is present but the value is not, it returns ~end.
    */
   public static final int indexOfValue(HashArraySet set, Object value, int hash) {
      int size = set.size;
      if(size == 0) {
         return -1;
      }

      int index;
      try {
         index = ArrayDefaults.binarySearchInts(size, hash, set.hashes);
      } catch(IndexOutOfBoundsException e) {
         // An out-of-range index means the arrays changed length during the lookup, which is
         // reported as concurrent modification.
         throw new ConcurrentModificationException();
      }

      if(index < 0 || Intrinsics.areEqual(value, set.values[index])) {
         return index;
      }

      // Scan the run of equal hashes on both sides of the found index
      int end;
      for(end = index + 1; end < size && set.hashes[end] == hash; end++) {
         if(Intrinsics.areEqual(value, set.values[end])) {
            return end;
         }
      }

      for(int before = index - 1; before >= 0 && set.hashes[before] == hash; before--) {
         if(Intrinsics.areEqual(value, set.values[before])) {
            return before;
         }
      }

      // end is the first index past the equal-hash run. For example, with hashes [3,5,5,5,8] and
      // an absent value under hash 5, end is 4 and the result is ~4 = -5.
      return ~end;
   }

   public static boolean isTraceEnabled() {
      if(Build.VERSION.SDK_INT >= 29) {
         return Trace.isEnabled();
      }

      // Below API 29, the hidden isTagEnabled method is called with the app trace tag. Any lookup
      // or invoke failure yields false, except a RuntimeException thrown inside the call, which
      // logReflectionError rethrows.
      try {
         Method method = isTagEnabledMethod;
         if(method == null) {
            traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
            method = Trace.class.getMethod("isTagEnabled", long.class);
            isTagEnabledMethod = method;
         }

         return (Boolean)method.invoke(null, traceTagApp);
      } catch(Exception e) {
         logReflectionError("isTagEnabled", e);
         return false;
      }
   }

   /**
    * Returns null for null input, blank input, or input that holds only tone digits, such as "3".
    * Otherwise it lowercases the text, writes ü and u: as v, drops apostrophes and whitespace, and
    * strips tone digits to find the initial and final. The display form comes from the tone
    * converter, or from the original text when the converter returns null.
    */
   public static PinyinSyllable getPinyin(String text) {
      Object matchedInitial = null;
      if(text != null) {
         String trimmed = StringUtils.trim(text).toString();
         if(trimmed != null) {
            Locale locale = Locale.ROOT;
            String normalized = StringUtils.replace(StringUtils.replace(trimmed.toLowerCase(locale),
                  "u:", "v", false), "\u00fc", "v", false);
            String initial = "";
            String withoutApostrophes = StringUtils.replace(normalized, "'", "", false);
            String compact = Pattern.compile("\\s+").matcher(withoutApostrophes).replaceAll("");
            if(StringUtils.isBlank(compact)) {
               compact = null;
            }

            if(compact != null) {
               String withoutTones = Pattern.compile("[1-5]").matcher(compact).replaceAll("");
               if(!StringUtils.isBlank(withoutTones)) {
                  Iterator iterator = PinyinSyllable.INITIALS.iterator();
                  while(iterator.hasNext()) {
                     Object candidate = iterator.next();
                     // The first INITIALS entry that prefixes the syllable wins, so a longer
                     // initial must be iterated before any shorter initial it starts with.
                     if(StringUtils.startsWith(withoutTones, (String)candidate, false)) {
                        matchedInitial = candidate;
                        break;
                     }
                  }

                  String matched = (String)matchedInitial;
                  if(matched != null) {
                     initial = matched;
                  }

                  // The final is written with u for v. For example, "Lu:3" becomes "lv3", and with
                  // initial "l" the final is "u".
                  String syllableFinal = StringUtils.replace(StringUtils.removePrefix(withoutTones, initial), "v", "u", false);
                  String withUmlautMarks = StringUtils.replace(compact, "v", "u:", false);
                  String converted = TextFormatter.INSTANCE.toToneMarks(StringUtils.replace(withUmlautMarks, "u:", "v", false));
                  String display = converted != null ? converted : text;
                  return new PinyinSyllable(initial, syllableFinal, display);
               }
            }
         }
      }

      return null;
   }

   public static ProgressMigrationResult createDefaultConfig() {
      // A default result in which every boolean argument is true and every counter is zero.
      return new ProgressMigrationResult(true, new HskMigrationResult(0, 0, 0, 0, 0, true), new FlashcardSummary(true, 0, 0, 0, 0),
            new WordGameProgressMigrationResult(true, 0, 0, 0, 0), new SentenceGameProgressMigrationResult(true, 0, 0, 0, 0),
            new ExamFailuresResult(true, 0, 0, 0, 0, 0, 0, 0, 0), new FailuresMigrationResult(0, 0, 0, 0, 0, true));
   }

   public static String truncateToMaxLength(String text) {
      // Keeps at most 127 characters. For example, a 200-character string returns its first 127.
      if(text.length() <= 127) {
         return text;
      }

      return text.substring(0, 127);
   }

   public static int zigZagDecode(int value) {
      // Maps zig-zag encoded values back to signed ones: 0 to 0, 1 to -1, 2 to 1, 3 to -2. For 3,
      // 3>>>1 is 1 and -(3&1) is -1, and 1 ^ -1 is -2.
      return value >>> 1 ^ -(value & 1);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
      // RuntimeException return type exists only so callers can write throw sneakyThrow(e).
      throw (T)thrown;
   }
}
