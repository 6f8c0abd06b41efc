/*
 * Fills Intents that send the app to its game, exam, vocabulary and certificate screens, turns
 * Base64 stroke data into StrokeSet objects, schedules and checks the daily reminder alarm, and
 * works out which course lesson the learner should open next. The reminder routines share state
 * only through the reminder PendingIntent and the stored KEY_REMINDER_ALARM_TRIGGER_AT_MS value:
 * scheduleReminderAlarm writes both and isReminderScheduled reads both, so the two must stay in
 * step. Stroke text, from readStrokeAsset or from a caller, has its whitespace removed, is
 * Base64-decoded, is read as UTF-8 and then goes to parseStrokeJson. Several switches key on
 * ActivityType ordinals, so the order of that enum is part of the contract. The class also
 * implements small adapter interfaces on shared stateless instances.
 */
package unnamed;

import androidx.work.WorkManager;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;
import android.util.Log;
import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.cyrodor.baselibrary.mvp.helper.ReminderAlarmReceiver;
import com.cyrodor.baselibrary.mvp.view.certificate.MyCertificateView;
import com.cyrodor.baselibrary.mvp.view.exam.ExamStartView;
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.HanziCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.MultiCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.PairCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.PinyinCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.FillTheGapGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.OrderSentenceGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.SpeakingGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.TrueOrFalseGameView;
import com.cyrodor.baselibrary.mvp.view.games.stories.ListeningStoriesGameView;
import com.cyrodor.baselibrary.mvp.view.games.stories.OrderTheStoryGameView;
import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.BoardGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionPinyinGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.SimVsTraGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.ToneGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.WritePinyinGameView;
import com.cyrodor.baselibrary.mvp.view.stories.StoryDetailView;
import com.cyrodor.baselibrary.mvp.view.vocabulary.VocabularyView;
import com.google.firebase.components.ComponentRegistrar;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineScope;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONArray;
import java.util.Collections;
import java.nio.charset.StandardCharsets;

/**
 * The class has no instance fields, so every instance answers the interface methods near the end
 * the same way; each of those methods returns a fixed value, delegates to a library, or throws.
 */
public final class AppNavigator implements BufferTypeProvider, BufferWrapper, WebkitFeatureBoundary, ValueConverter, CipherSuiteProvider, SessionFactory2 {
    /**
     * Each shared instance is a separate object of the same stateless class; the one a caller
     * picks changes only which handle it holds, not how any method behaves.
     */
    public static final AppNavigator byteBufferConverter = new AppNavigator();
    public static final AppNavigator byteBufferLoaderFactory = new AppNavigator();
    public static final AppNavigator webViewProviderFactory = new AppNavigator();
    public static final AppNavigator pointParser = new AppNavigator();
    public static final AppNavigator cipherSuiteLookup = new AppNavigator();
    public static final AppNavigator executorFactory = new AppNavigator();
    /**
     * Returned by getFeatureNames; one zero-length array shared by every caller.
     */
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final AppNavigator componentProcessor = new AppNavigator();
    public static final AppNavigator processDetails = new AppNavigator();
    public static final AppNavigator reminderScheduler = new AppNavigator();
    public static final AppNavigator strokeLoader = new AppNavigator();
    public static final AppNavigator moduleProgress = new AppNavigator();
    public static final AppNavigator gameRouter = new AppNavigator();
    public static final AppNavigator starredWordsOrder = new AppNavigator();
    public static final AppNavigator provider = new AppNavigator();

    // The admin panel's reminder status ("last backup" button) reads the alarm under these names.
    public static boolean hasBackup(Context context) {
        return isReminderScheduled(context);
    }

    /**
     * Gives the same value as getReminderAlarmTriggerAtMs: the stored alarm time in epoch
     * milliseconds, or 0 when none was stored.
     */
    public static long getLastBackupTime(Context context) {
        return getReminderAlarmTriggerAtMs(context);
    }

    public static long getReminderTriggerAtMs(Context context) {
        return getReminderAlarmTriggerAtMs(context);
    }

    /**
     * Reads the trigger time that scheduleReminderAlarm saved after setting the alarm; the hasKey
     * check turns a missing entry into 0, which isReminderScheduled treats as already past, and so
     * as not scheduled.
     */
    public static long getReminderAlarmTriggerAtMs(Context context) {
        return AppUtils3.hasKey(context, "KEY_REMINDER_ALARM_TRIGGER_AT_MS") ? AppUtils3.getLongPreference(context, "KEY_REMINDER_ALARM_TRIGGER_AT_MS") : 0L;
    }

    /**
     * The int i is a defaults mask, and each set bit swaps an argument for its default: bit 2
     * drops the error sink, 16 the character, 32 the id, and 64 forces traditional to false. Bit 4
     * means no delay; otherwise the launch waits 300 ms. For example, i = 2|4 opens at once with
     * no error sink, so the intent also gets the new-task flag.
     */
    public static void openStrokeCountGame(final Activity activity, final ErrorSink errorSink, final String str, final Integer num, final boolean z, int i) {
        int i2;
        ErrorSink errorSink2 = (i & 2) != 0 ? null : errorSink;
        if ((i & 4) != 0) {
            i2 = 0;
        } else {
            i2 = 300;
        }
        String str2 = (i & 16) != 0 ? null : str;
        Integer num2 = (i & 32) != 0 ? null : num;
        boolean z3 = (i & 64) != 0 ? false : z;
        // Dereferences the activity, so a null activity fails here before any Intent is built.
        activity.getClass();
        final Intent intent = new Intent();
        intent.setClass(activity, StrokeCountGameView.class);
        if (str2 != null) {
            intent.putExtra("CARACTERER_TO_OPEN", str2);
        }
        if (num2 != null) {
            intent.putExtra("id", num2.intValue());
        }
        // Always written, so the game screen reads false rather than a missing extra when no value
        // was passed.
        intent.putExtra("traditional", z3);
        if (errorSink2 == null) {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; it is set only when no error sink is
            // given.
            intent.setFlags(268435456);
        }
        // Posting to the main looper runs the launch on the UI thread after the delay, even when
        // this is called from another thread; DelayedLaunch receives the sink, the intent, the
        // activity and a variant number.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedLaunch(errorSink2, intent, activity, 0), i2);
    }

    /**
     * Uses the same mask scheme as openStrokeCountGame with other bits: 2 drops the sink, 4 sets
     * the delay to 0 (otherwise the caller's i), 8 drops the word, 16 the id and 32 the character
     * string. Both branches build the same Intent; admin mode only changes the variant number
     * passed to DelayedLaunch (1 instead of 2).
     */
    public static void openStrokeWritingGame(final Activity activity, final ErrorSink errorSink, final int i, final WordEntry2 wordEntry2, final Integer num, final String str, int i2) {
        ErrorSink errorSink2 = (i2 & 2) != 0 ? null : errorSink;
        int i3 = (i2 & 4) != 0 ? 0 : i;
        WordEntry2 wordEntry22 = (i2 & 8) != 0 ? null : wordEntry2;
        Integer num2 = (i2 & 16) != 0 ? null : num;
        String str2 = (i2 & 32) != 0 ? null : str;
        activity.getClass();
        Object obj = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        if (AppDataAccess.isAdminMode(activity)) {
            final Intent intent = new Intent();
            intent.setClass(activity, StrokeWritingGameView.class);
            if (wordEntry22 != null) {
                intent.putExtra("CARACTERER_TO_OPEN", wordEntry22.simplified);
            }
            // Written after the word's simplified form under the same key, so an explicit
            // character string wins when both are given.
            if (str2 != null) {
                intent.putExtra("CARACTERER_TO_OPEN", str2);
            }
            if (num2 != null) {
                intent.putExtra("id", num2.intValue());
            }
            if (errorSink2 == null) {
                intent.setFlags(268435456);
            }
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedLaunch(errorSink2, intent, activity, 1), i3);
            return;
        }
        final Intent intent2 = new Intent();
        intent2.setClass(activity, StrokeWritingGameView.class);
        if (wordEntry22 != null) {
            intent2.putExtra("CARACTERER_TO_OPEN", wordEntry22.simplified);
        }
        if (str2 != null) {
            intent2.putExtra("CARACTERER_TO_OPEN", str2);
        }
        if (num2 != null) {
            intent2.putExtra("id", num2.intValue());
        }
        if (errorSink2 == null) {
            intent2.setFlags(268435456);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedLaunch(errorSink2, intent2, activity, 2), i3);
    }

    /**
     * Expects a JSON array of strokes, each an array of [x, y] pairs; the first pair becomes
     * start, the last becomes end, and those in between go into points. Example:
     * [[[0,0],[5,5],[10,10]]] gives one stroke with start (0,0), points [(5,5)] and end (10,10); a
     * stroke of exactly two pairs has an empty points list.
     */
    public static StrokeSet parseStrokeJson(String str) {
        try {
            JSONArray jSONArray = new JSONArray(str);
            StrokeSet strokeSet = new StrokeSet();
            ArrayList arrayList = strokeSet.strokes;
            int length = jSONArray.length();
            for (int i2 = 0; i2 < length; i2++) {
                JSONArray optJSONArray = jSONArray.optJSONArray(i2);
                // A stroke needs at least two pairs to have both a start and an end, so shorter
                // ones are skipped.
                if (optJSONArray != null && optJSONArray.length() >= 2) {
                    ProgressRange progressRange2 = new ProgressRange();
                    int length2 = optJSONArray.length();
                    for (int i3 = 0; i3 < length2; i3++) {
                        JSONArray optJSONArray2 = optJSONArray.optJSONArray(i3);
                        if (optJSONArray2 != null && optJSONArray2.length() >= 2) {
                            // MIN_VALUE marks a missing or non-numeric coordinate, and such pairs
                            // are dropped. The slot is still chosen by position, so a bad first or
                            // last pair leaves start or end null, and the whole stroke is then
                            // discarded below.
                            int optInt = optJSONArray2.optInt(0, Integer.MIN_VALUE);
                            int optInt2 = optJSONArray2.optInt(1, Integer.MIN_VALUE);
                            if (optInt != Integer.MIN_VALUE && optInt2 != Integer.MIN_VALUE) {
                                if (i3 == 0) {
                                    progressRange2.start = new Point2(optInt, optInt2);
                                } else if (i3 == optJSONArray.length() - 1) {
                                    progressRange2.end = new Point2(optInt, optInt2);
                                } else {
                                    progressRange2.points.add(new Point2(optInt, optInt2));
                                }
                            }
                        }
                    }
                    if (progressRange2.start != null && progressRange2.end != null) {
                        arrayList.add(progressRange2);
                    }
                }
            }
            // Callers get null, not an empty set, when no stroke survived; this matches the null
            // returned on any parse error.
            if (!arrayList.isEmpty()) {
                return strokeSet;
            }
            return null;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Returns the integer percent of i out of i2, rounded down and clamped to 0..100; zero or
     * negative inputs give 0. Examples: 3 of 8 gives 300/8 = 37, and 12 of 10 gives 120, clamped
     * to 100.
     */
    public static int toPercent(int i, int i2) {
        if (i2 <= 0 || i <= 0) {
            return 0;
        }
        return MiscUtils2.clampInt((i * 100) / i2, 0, 100);
    }

    /**
     * Makes sure the file's parent folder exists as a directory, and throws unchecked when it
     * can't be created.
     */
    public static void ensureParentDirectory(File file) {
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // A plain file named firebaseSessions sitting where the folder should be is
                // deleted first. Because delete() runs inside the condition, a successful delete
                // makes the condition false and falls through to the else-if, which then creates
                // the directory. Only a failed delete stops with a warning.
                if (parentFile.exists() && !parentFile.isDirectory() && AppUtils5.equalsNullable(parentFile.getName(), "firebaseSessions") && !parentFile.delete()) {
                    Log.w("FileStorage", "Failed to delete conflicting file: " + parentFile);
                } else if (!parentFile.isDirectory()) {
                    try {
                        Files.createDirectories(parentFile.toPath());
                    } catch (Exception e) {
                        // Any other non-directory in the way makes createDirectories fail, and
                        // that failure surfaces as this IOException, rethrown unchecked below.
                        throw new IOException("Failed to create directory: " + parentFile, e);
                    }
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Reads the whole asset strokes/<name>.strokes as UTF-8 text; a missing asset or a read error
     * returns null instead of throwing.
     */
    public static String readStrokeAsset(Context context, String str) {
        try {
            InputStream open = context.getAssets().open("strokes/" + str + ".strokes");
            open.getClass();
            InputStreamReader inputStreamReader = new InputStreamReader(open, StandardCharsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String readAllText;
            try {
                readAllText = SharedHelpers.readAllText(bufferedReader);
            } catch (Throwable th) {
                // On a read failure the reader is closed with the original throwable passed along,
                // and that throwable is then rethrown; the success path closes the reader itself.
                StudyHelpers.closeQuietly(bufferedReader, th);
                throw th;
            }
            bufferedReader.close();
            return readAllText;
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * Replaces any existing reminder with one alarm and records its time. The order matters:
     * WorkManager reminders are cancelled first so only the alarm remains, and isReminderScheduled
     * is sampled before the new alarm is set so the log can tell a first schedule from a rebuild.
     * z only controls whether success is logged; failures are logged either way.
     */
    public static void scheduleReminderAlarm(Context context, boolean z) {
        long triggerAtMs;
        context.getClass();
        cancelReminderWork(context);
        boolean isReminderScheduled = isReminderScheduled(context);
        Object obj = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        computeTrigger:
        {
            if (AppDataAccess.isAdminMode(context)) {
                AppContainer.getDataAccess().getClass();
                LogTag logTag = AppSettings2.keyCache;
                AppUtils4.getAppSettings().getClass();
                if (AppSettings2.isAdminDebugLocalReminder30s(context)) {
                    // With the admin-mode debug option on, the alarm fires 30 seconds from now
                    // instead of at the configured time.
                    triggerAtMs = System.currentTimeMillis() + 30000;
                    break computeTrigger;
                }
            }
            // next occurrence of the configured reminder time, tomorrow if it has already passed today
            Calendar instance = Calendar.getInstance();
            Calendar instance2 = Calendar.getInstance();
            // Calendar fields 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND,
            // and 6 is DAY_OF_YEAR. With a 20:30 reminder at 21:00, today's 20:30 is not after
            // now, so a day is added. A time exactly equal to now also rolls to tomorrow, because
            // after() is strict.
            instance2.set(11, Checks.getReminderHour(context));
            instance2.set(12, Checks.getReminderMinute(context));
            instance2.set(13, 0);
            instance2.set(14, 0);
            if (!instance2.after(instance)) {
                instance2.add(6, 1);
            }
            triggerAtMs = instance2.getTimeInMillis();
        }
        // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT, so the existing reminder PendingIntent
        // is reused with this intent rather than a new one being made.
        PendingIntent buildReminderPendingIntent = buildReminderPendingIntent(context, 134217728);
        String str = "schedule";
        if (buildReminderPendingIntent == null) {
            LogTag logTag2 = AnalyticsLogger.scheduler;
            AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            analyticsLogger.getClass();
            AnalyticsLogger.logReminderError(applicationContext, "schedule", "pending_intent_unavailable");
            return;
        }
        try {
            Object systemService = context.getSystemService("alarm");
            systemService.getClass();
            AlarmManager alarmManager = (AlarmManager) systemService;
            // Cancelling before setting clears any earlier alarm on the same PendingIntent. Type 0
            // is RTC_WAKEUP, so triggerAtMs is wall-clock time, and setAndAllowWhileIdle lets the
            // alarm fire while the device is idle.
            alarmManager.cancel(buildReminderPendingIntent);
            alarmManager.setAndAllowWhileIdle(0, triggerAtMs, buildReminderPendingIntent);
            try {
                // Storing the time can fail without undoing the alarm; the alarm then stays set
                // with no recorded time, and isReminderScheduled will report false.
                Preferences preferences = new Preferences(context, "MODULE_PREFERENCES");
                preferences.putLong("KEY_REMINDER_ALARM_TRIGGER_AT_MS", triggerAtMs);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!z) {
                return;
            }
        } catch (Exception unused) {
            // If the alarm can't be set, both the PendingIntent and the stored time are cleared,
            // so isReminderScheduled reports false.
            buildReminderPendingIntent.cancel();
            new Preferences(context, "MODULE_PREFERENCES").remove("KEY_REMINDER_ALARM_TRIGGER_AT_MS");
            LogTag logTag4 = AnalyticsLogger.scheduler;
            AnalyticsLogger analyticsLogger3 = StudyHelpers.getAnalyticsLogger();
            Context applicationContext3 = context.getApplicationContext();
            applicationContext3.getClass();
            analyticsLogger3.getClass();
            AnalyticsLogger.logReminderError(applicationContext3, "schedule", "alarm_schedule_failed");
            return;
        }
        LogTag logTag3 = AnalyticsLogger.scheduler;
        AnalyticsLogger analyticsLogger2 = StudyHelpers.getAnalyticsLogger();
        Context applicationContext2 = context.getApplicationContext();
        applicationContext2.getClass();
        if (isReminderScheduled) {
            str = "rebuild";
        }
        analyticsLogger2.getClass();
        AnalyticsLogger.logReminderAction(applicationContext2, "scheduled", str);
    }

    /**
     * Only sets the target class on the caller's Intent, plus an ExamProgress extra for exams; it
     * never starts anything. The cases key on ActivityType ordinals, so reordering that enum
     * silently reroutes screens. getTitleForType and buildDescription rely on the same numbering.
     */
    public static void routeToGameActivity(BaseActivity activity, Intent intent, ActivityType activityType) {
        activityType.getClass();
        switch (activityType.ordinal()) {
            case 0:
                intent.setClass(activity, MultiOptionGameView.class).getClass();
                return;
            case 1:
                intent.setClass(activity, MultiOptionPinyinGameView.class).getClass();
                return;
            case 2:
                intent.setClass(activity, BoardGameView.class).getClass();
                return;
            case 3:
                intent.setClass(activity, StrokeCountGameView.class).getClass();
                return;
            case 4:
                intent.setClass(activity, ToneGameView.class).getClass();
                return;
            case 5:
                intent.setClass(activity, WritePinyinGameView.class).getClass();
                return;
            case 6:
                intent.setClass(activity, StrokeWritingGameView.class).getClass();
                return;
            case 7:
                intent.setClass(activity, SimVsTraGameView.class).getClass();
                return;
            case 8:
                intent.setClass(activity, FillTheGapGameView.class).getClass();
                return;
            case 9:
                intent.setClass(activity, TrueOrFalseGameView.class).getClass();
                return;
            case 10:
                intent.setClass(activity, OrderSentenceGameView.class).getClass();
                return;
            case 11:
                intent.setClass(activity, SpeakingGameView.class).getClass();
                return;
            case 12:
                intent.setClass(activity, StoryDetailView.class).getClass();
                return;
            case 13:
                intent.setClass(activity, ListeningStoriesGameView.class).getClass();
                return;
            case 14:
                intent.setClass(activity, OrderTheStoryGameView.class).getClass();
                return;
            case 15:
                intent.setClass(activity, WriteTheStoryGameView.class).getClass();
                return;
            case 16:
                intent.setClass(activity, MultiCardGameView.class).getClass();
                return;
            case 17:
                intent.setClass(activity, PairCardGameView.class).getClass();
                return;
            case 18:
                intent.setClass(activity, PinyinCardGameView.class).getClass();
                return;
            case 19:
                intent.setClass(activity, HanziCardGameView.class).getClass();
                return;
            case 20:
                intent.setClass(activity, FlashcardListView.class).getClass();
                return;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                intent.setClass(activity, VocabularyView.class).getClass();
                return;
            // Ordinals 26, 31 and 32 leave the Intent untouched, so whatever target the caller
            // already set stays.
            case 26:
            case 31:
            case 32:
                return;
            // Exam ordinals 27 to 29 differ only in exam type (1, 2, 3) and time limit: 180000,
            // 360000 and 900000 ms, that is 3, 6 and 15 minutes.
            case 27:
                intent.setClass(activity, ExamStartView.class);
                ExamProgress examProgress = new ExamProgress();
                examProgress.type = 1;
                List list = ExamIdHelper.ids;
                examProgress.timeLimitMs = 180000L;
                TextFormatter2.attachExamProgress(intent, examProgress);
                return;
            case 28:
                intent.setClass(activity, ExamStartView.class);
                ExamProgress examProgress2 = new ExamProgress();
                examProgress2.type = 2;
                List list2 = ExamIdHelper.ids;
                examProgress2.timeLimitMs = 360000L;
                TextFormatter2.attachExamProgress(intent, examProgress2);
                return;
            case 29:
                intent.setClass(activity, ExamStartView.class);
                ExamProgress examProgress3 = new ExamProgress();
                examProgress3.type = 3;
                List list3 = ExamIdHelper.ids;
                examProgress3.timeLimitMs = 900000L;
                TextFormatter2.attachExamProgress(intent, examProgress3);
                return;
            case 30:
                intent.setClass(activity, MyCertificateView.class).getClass();
                return;
            default:
                CrashReportTransformer.throwUnexpectedState();
                return;
        }
    }

    public static void cancelReminderWork(Context context) {
        context.getClass();
        // WorkManager cancels the reminder's unique work by its name, then any left under its tag.
        WorkManager.getInstance(context).cancelUniqueWork("course_next_task_local_reminder_work");
        WorkManager.getInstance(context).cancelAllWorkByTag("course_next_task_local_reminder_tag");
    }

    /**
     * Whitespace such as line breaks is removed first because the basic Base64 decoder rejects it;
     * the bytes are then read as UTF-8 JSON. Null input or a blank decoded text gives null.
     * Malformed Base64 is not caught here and propagates unchecked, while bad JSON yields null
     * from parseStrokeJson.
     */
    public static StrokeSet decodeBase64Content(String str) {
        String str2;
        try {
            if (str != null) {
                Base64.Decoder decoder = Base64.getDecoder();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < str.length(); i++) {
                    char charAt = str.charAt(i);
                    if (!FailureDbTimer.isWhitespace(charAt)) {
                        sb.append(charAt);
                    }
                }
                byte[] decode = decoder.decode(sb.toString());
                decode.getClass();
                str2 = new String(decode, StandardCharsets.UTF_8);
            } else {
                str2 = null;
            }
            if (str2 != null && !StringUtils.isBlank(str2)) {
                return parseStrokeJson(str2);
            }
            return null;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Runs the same decoding pipeline as decodeBase64Content on the text from readStrokeAsset. A
     * missing or blank asset returns null, while a null context or name fails at the dereference
     * checks.
     */
    public static StrokeSet loadStrokeFromAssets(Context context, String str) {
        try {
            context.getClass();
            str.getClass();
            String readStrokeAsset = readStrokeAsset(context, str);
            if (readStrokeAsset != null && !StringUtils.isBlank(readStrokeAsset)) {
                Base64.Decoder decoder = Base64.getDecoder();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < readStrokeAsset.length(); i++) {
                    char charAt = readStrokeAsset.charAt(i);
                    if (!FailureDbTimer.isWhitespace(charAt)) {
                        sb.append(charAt);
                    }
                }
                byte[] decode = decoder.decode(sb.toString());
                decode.getClass();
                String str2 = new String(decode, StandardCharsets.UTF_8);
                if (!StringUtils.isBlank(str2)) {
                    return parseStrokeJson(str2);
                }
                return null;
            }
            return null;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Flattens every unit's lessons into one list, in unit order; a course with null units gives
     * an empty immutable list.
     */
    public static List collectQuestionItems(Course course) {
        List list = course.units;
        if (list == null) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(arrayList, ((CourseUnit) it.next()).lessons);
        }
        return arrayList;
    }

    /**
     * Walks the courses in order to find the first required lesson that is not yet completed. Bit
     * 8 of i discards the set. With a set, a lesson counts as completed when its id is in it;
     * otherwise AppDataAccess decides. The method returns at the first pending required lesson
     * with a false flag, and its index counts all lessons, optional ones included. If none is
     * pending, it returns the last course visited with the last lesson and index it recorded,
     * flagged true.
     */
    public static UnlockSearchResult findFirstUnlockable(AppNavigator appNavigator, Context context, Course2 course2, Set set, int i) {
        Set set2;
        if ((i & 8) != 0) {
            set2 = null;
        } else {
            set2 = set;
        }
        context.getClass();
        course2.getClass();
        Iterator it = course2.courses.iterator();
        Lesson lesson = null;
        Integer num = null;
        Course course = null;
        while (it.hasNext()) {
            course = (Course) it.next();
            ArrayList arrayList = new ArrayList();
            for (CourseUnit unit : (Iterable<CourseUnit>) course.units) {
                CollectionsKt.addAll(arrayList, unit.lessons);
            }
            if (!arrayList.isEmpty()) {
                boolean allCompleted;
                // A list holding only optional lessons counts as completed here, because the check
                // loop has nothing to fail on.
                if (set2 != null) {
                    ArrayList unlockedLessons = new ArrayList();
                    for (Object obj : arrayList) {
                        if (!((Lesson) obj).optional) {
                            unlockedLessons.add(obj);
                        }
                    }
                    allCompleted = true;
                    for (Object obj : unlockedLessons) {
                        if (!set2.contains(((Lesson) obj).id)) {
                            allCompleted = false;
                            break;
                        }
                    }
                } else {
                    Object obj = AppDataAccess.lock;
                    AppContainer.getDataAccess().getClass();
                    allCompleted = AppDataAccess.canSyncAll(context, arrayList);
                }
                // Even when the quick check says not everything is done, this per-lesson loop may
                // find every required lesson done. It then keeps the last done one and moves on to
                // the next course. Example: lessons [A done, B optional, C not done] return C at
                // index 2.
                if (!allCompleted) {
                    int i2 = 0;
                    for (Object next : arrayList) {
                        Lesson lesson2 = (Lesson) next;
                        if (!lesson2.optional) {
                            boolean contains;
                            if (set2 != null) {
                                contains = set2.contains(lesson2.id);
                            } else {
                                Object obj2 = AppDataAccess.lock;
                                AppContainer.getDataAccess().getClass();
                                contains = AppDataAccess.isCharacterMastered(context, lesson2.id);
                            }
                            if (!contains) {
                                return new UnlockSearchResult(course, lesson2, Integer.valueOf(i2), false);
                            }
                            num = Integer.valueOf(i2);
                            lesson = lesson2;
                        }
                        i2++;
                    }
                    continue;
                }
                // A fully completed course records its last lesson, optional or not, at index size
                // - 1; a later course can overwrite this.
                lesson = (Lesson) ListUtils.lastElement(arrayList);
                num = Integer.valueOf(arrayList.size() - 1);
            }
        }
        // course is the last course iterated even if it had no lessons, so the lesson and index
        // may come from an earlier course. With no courses at all, a placeholder empty_module
        // course is returned with a null lesson and index.
        if (course == null) {
            AccessLevel accessLevel = AccessLevel.PRO;
            List emptyList = Collections.emptyList();
            course = new Course("empty_module", "", "", emptyList, null, null, accessLevel, 944);
        }
        return new UnlockSearchResult(course, lesson, num, true);
    }

    public static PendingIntent getReminderPendingIntent(Context context, int flags) {
        return buildReminderPendingIntent(context, flags);
    }

    /**
     * Every call targets ReminderAlarmReceiver with the same action and the same fixed request
     * code, so all callers address the one reminder PendingIntent. The caller's flags decide
     * whether it is updated or only looked up. 67108864, FLAG_IMMUTABLE, is always added.
     */
    public static PendingIntent buildReminderPendingIntent(Context context, int i) {
        Intent intent = new Intent(context, (Class<?>) ReminderAlarmReceiver.class);
        intent.setAction("com.cyrodor.baselibrary.mvp.action.REMINDER_ALARM");
        return PendingIntent.getBroadcast(context, 500101, intent, i | 67108864);
    }

    /**
     * Builds the text of an SQL ORDER BY for starred words. Mode 0 sorts by column str2 of table
     * str with Unicode collation, then by str3 when given, and finally by StarredWords.wordId.
     * Modes 1 and 2 sort by date, ascending or descending. Mode 3 puts str4 ascending in front of
     * mode 0's order. Any other mode uses str2 and wordId only. Mask bits 8 and 16 null out str3
     * and str4.
     */
    public static String buildStarredWordsOrder(int i, String str, String str2, String str3, String str4, int i2) {
        if ((i2 & 8) != 0) {
            str3 = null;
        }
        if ((i2 & 16) != 0) {
            str4 = null;
        }
        if (i == 0) {
            StringBuilder builder = StringHelper.buildFiveStrings(str, ".", str2, " COLLATE UNICODE", str3 != null ? Strings.concat(", ", str, ".", str3, " ASC") : "");
            builder.append(", StarredWords.wordId ASC");
            return builder.toString();
        } else if (i == 1) {
            return "StarredWords.date ASC";
        } else {
            if (i == 2) {
                return "StarredWords.date DESC";
            }
            if (i != 3) {
                return StringHelper.concatFour(str, ".", str2, " COLLATE UNICODE, StarredWords.wordId ASC");
            }
            // The recursive call passes mask 16, so str4 is ignored inside it and only appears
            // here as the leading key.
            String buildStarredWordsOrder = buildStarredWordsOrder(0, str, str2, str3, null, 16);
            if (str4 == null) {
                return buildStarredWordsOrder;
            }
            return Strings.concat(str, ".", str4, " ASC, ", buildStarredWordsOrder);
        }
    }

    /**
     * Returns the distinct positive part ids of a story, in part order, or an empty list. str is
     * first treated as an audio id: if the story part found for it carries that same audio, str is
     * replaced by the part's story id; otherwise str is used directly as the story id.
     */
    public static List getIdsForCharacter(Context context, String str) {
        str.getClass();
        boolean isBlank = StringUtils.isBlank(str);
        List emptyList = Collections.emptyList();
        if (!isBlank) {
            Object obj = AppDataAccess.lock;
            AppContainer.getDataAccess().getClass();
            int storyIdForAudio = AppDataAccess.getStoryIdForAudio(context, str);
            AppContainer.getDataAccess().getClass();
            ChineseStoryPartState chineseStoryPartState = AppDataAccess.getStory(context, storyIdForAudio);
            ArrayList arrayList = null;
            AudioStoryRef audioStoryRef;
            if (chineseStoryPartState != null) {
                audioStoryRef = new AudioStoryRef(chineseStoryPartState.audio, chineseStoryPartState.storyId);
            } else {
                audioStoryRef = null;
            }
            // A null or blank story id ends here with an empty list.
            if (AppUtils5.equalsNullable(audioStoryRef != null ? audioStoryRef.audioId : null, str)) {
                str = audioStoryRef.storyId;
                if (str == null) {
                    return emptyList;
                }
                if (StringUtils.isBlank(str)) {
                    str = null;
                }
                if (str == null) {
                    return emptyList;
                }
            }
            Object obj2 = AppDataAccess.lock;
            AppContainer.getDataAccess().getClass();
            ChineseStoryState loadStory = AppDataAccess.loadStory(context, str);
            if (loadStory != null) {
                ArrayList parts = loadStory.parts;
                arrayList = new ArrayList();
                for (Object part : parts) {
                    ChineseStoryPartState partState = (ChineseStoryPartState) part;
                    Integer num;
                    if (partState != null) {
                        num = partState.id;
                    } else {
                        num = null;
                    }
                    if (num != null) {
                        arrayList.add(num);
                    }
                }
            }
            List list2 = arrayList != null ? arrayList : emptyList;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj3 : list2) {
                // Ids of zero or below are dropped before duplicates are removed.
                if (((Number) obj3).intValue() > 0) {
                    arrayList2.add(obj3);
                }
            }
            return ListUtils.toList(ListUtils.distinct(arrayList2));
        }
        return emptyList;
    }

    /**
     * Maps each ActivityType ordinal to a string resource; several types share one title, and the
     * numbering must match routeToGameActivity.
     */
    public static String getTitleForType(Context context, ActivityType activityType) {
        String string;
        context.getClass();
        activityType.getClass();
        switch (activityType.ordinal()) {
            case 0:
                string = context.getString(2131711933);
                string.getClass();
                break;
            case 1:
                string = context.getString(2131711933);
                string.getClass();
                break;
            case 2:
                string = context.getString(2131711932);
                string.getClass();
                break;
            case 3:
                string = context.getString(2131712311);
                string.getClass();
                break;
            case 4:
                string = context.getString(2131711499);
                string.getClass();
                break;
            case 5:
                string = context.getString(2131708895);
                string.getClass();
                break;
            case 6:
                string = context.getString(2131712311);
                string.getClass();
                break;
            case 7:
                string = context.getString(2131711600);
                string.getClass();
                break;
            case 8:
                string = context.getString(2131709955);
                string.getClass();
                break;
            case 9:
                string = context.getString(2131706879);
                string.getClass();
                break;
            case 10:
                string = context.getString(2131709955);
                string.getClass();
                break;
            case 11:
                string = context.getString(2131710650);
                string.getClass();
                break;
            case 12:
            case 13:
            case 14:
                string = context.getString(2131706879);
                string.getClass();
                break;
            case 15:
                string = context.getString(2131712297);
                string.getClass();
                break;
            case 16:
                string = context.getString(2131711932);
                string.getClass();
                break;
            case 17:
                string = context.getString(2131711932);
                string.getClass();
                break;
            case 18:
                string = context.getString(2131708895);
                string.getClass();
                break;
            case 19:
                string = context.getString(2131711933);
                string.getClass();
                break;
            case 20:
                string = context.getString(2131711931);
                string.getClass();
                break;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                string = context.getString(2131709954);
                string.getClass();
                break;
            case 26:
                string = context.getString(2131706295);
                string.getClass();
                break;
            case 27:
            case 28:
            case 29:
                string = context.getString(2131692242);
                string.getClass();
                break;
            case 30:
                string = context.getString(2131691507);
                string.getClass();
                break;
            case 31:
                string = context.getString(2131707347);
                string.getClass();
                break;
            case 32:
                string = context.getString(2131706295);
                string.getClass();
                break;
            default:
                CrashReportTransformer.throwUnexpectedState();
                string = null;
                break;
        }
        return string;
    }

    /**
     * Starts from the lesson title, or from the type's title when the title is empty. If every
     * word is made only of Chinese characters, the words are appended comma-separated on a new
     * line, for example Title, a line break, then 你好, 谢谢. Otherwise sentence lessons get a count
     * line, and exam lessons get a prefix chosen by ordinal 28, ordinal 29 or any other. Optional
     * lessons get one more prefix when z is true.
     */
    public static String buildDescription(Context context, Lesson lesson, boolean z) {
        String str;
        context.getClass();
        lesson.getClass();
        ActivityType activityType = lesson.action;
        List list = lesson.words;
        if (lesson.title.length() == 0) {
            str = getTitleForType(context, activityType);
        } else {
            str = lesson.title;
        }
        describe:
        {
            notAllChinese:
            {
                // An empty word list skips the listing; an empty string inside the list has no
                // characters that can fail, so it counts as Chinese.
                if (!list.isEmpty()) {
                    // list the words only when they are written entirely in Chinese characters
                    for (Object word : list) {
                        String str2 = (String) word;
                        for (int i = 0; i < str2.length(); i++) {
                            if (!TextFormatter2.isChineseCharacter(str2.charAt(i))) {
                                break notAllChinese;
                            }
                        }
                    }
                    str = Strings.concat(str, "\n", ListUtils.joinToString(lesson.words, ", ", null, null, null, 62));
                    break describe;
                }
            }
            LessonType lessonType = lesson.type;
            if (lessonType == LessonType.SENTENCES) {
                // Uses the singular resource for exactly one item and the plural one otherwise;
                // three items, for example, give the title, a line break, then 3 and the plural
                // word.
                str = new StringBuilder(str).append("\n").append(list.size()).append(" ").append(context.getString(list.size() == 1 ? 2131709943 : 2131709953)).toString();
            } else if (lessonType == LessonType.EXAM) {
                int ordinal = activityType.ordinal();
                String prefix;
                if (ordinal == 28) {
                    prefix = context.getString(2131692220);
                } else if (ordinal != 29) {
                    prefix = context.getString(2131692217);
                } else {
                    prefix = context.getString(2131707335);
                }
                str = ViewUtils2.concat3(prefix, ":\n", str);
            }
        }
        if (lesson.optional && z) {
            return ViewUtils2.concat3(context.getString(2131691462), ":\n", str);
        }
        return str;
    }

    /**
     * True only when the reminder PendingIntent still exists and the stored trigger time lies in
     * the future. 536870912 is FLAG_NO_CREATE, so the lookup returns null instead of creating one.
     * A stale stored time, or a missing key read as 0, gives false.
     */
    public static boolean isReminderScheduled(Context context) {
        context.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = buildReminderPendingIntent(context, 536870912) != null;
        long reminderAlarmTriggerAtMs = getReminderAlarmTriggerAtMs(context);
        if (!z || reminderAlarmTriggerAtMs <= currentTimeMillis) {
            return false;
        }
        return true;
    }

    /**
     * Lesson 0 is always open, indexes outside the list are closed, and certificate and next-level
     * lessons are always open. Otherwise a lesson opens once the nearest earlier required lesson
     * is mastered, stepping back over optional ones. Example: in [A, B optional, C], index 2
     * checks A; the recursion stops at index 0, which returns true.
     */
    public static boolean isLevelUnlocked(int i, Context context, List list) {
        boolean isCharacterMastered;
        context.getClass();
        list.getClass();
        if (i == 0) {
            return true;
        }
        if (i >= 0 && i < list.size()) {
            if (((Lesson) list.get(i)).action == ActivityType.CERTIFICATE || ((Lesson) list.get(i)).action == ActivityType.NEXT_LEVEL) {
                return true;
            }
            int previous = i - 1;
            Lesson lesson = (Lesson) list.get(previous);
            if (lesson.optional) {
                return isLevelUnlocked(previous, context, list);
            }
            Object obj = AppDataAccess.lock;
            AppDataAccess dataAccess = AppContainer.getDataAccess();
            String str = lesson.id;
            dataAccess.getClass();
            isCharacterMastered = AppDataAccess.isCharacterMastered(context, str);
            return isCharacterMastered;
        }
        return false;
    }

    @Override
    public Class getBufferClass() {
        // Reports ByteBuffer, the type that wrapBuffer produces.
        return ByteBuffer.class;
    }

    @Override
    public String[] getFeatureNames() {
        return EMPTY_STRINGS;
    }

    /**
     * Builds a new Glide ByteBuffer loader for the given factory on each call.
     */
    @Override
    public ModelLoader create(MultiModelLoaderFactory multiFactory) {
        return new ByteArrayLoader.ByteBufferFactory().build(multiFactory);
    }

    /**
     * This getter and the next always throw UnsupportedOperationException, whatever the device.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public Object wrapBuffer(byte[] array) {
        return ByteBuffer.wrap(array);
    }

    /**
     * First tries findFirstUnlockable with the set honoured, since mask 4 leaves bit 8 clear. That
     * result is kept only when it is not marked exhausted, its course is not hidden, and its
     * lesson is neither a certificate nor a next-level step by action or type. Otherwise the first
     * optional lesson not yet completed wins, and if there is none the original result is
     * returned.
     */
    public UnlockSearchResult findNextUnlockedModule(Context context, Course2 course2, Set refreshKey) {
        context.getClass();
        UnlockSearchResult findFirstUnlockable = findFirstUnlockable(this, context, course2, refreshKey, 4);
        UnlockSearchResult lockedResult = null;
        if (!findFirstUnlockable.exhausted) {
            Lesson lesson = findFirstUnlockable.lesson;
            if (!findFirstUnlockable.course.hidden
                    && (lesson != null ? lesson.action : null) != ActivityType.CERTIFICATE
                    && (lesson != null ? lesson.action : null) != ActivityType.NEXT_LEVEL
                    && (lesson != null ? lesson.type : null) != LessonType.CERTIFICATE
                    && (lesson != null ? lesson.type : null) != LessonType.NEXT_LEVEL) {
                return findFirstUnlockable;
            }
        }
        // otherwise look for the first locked lesson that has not been completed yet
        Iterator it = course2.courses.iterator();
        search:
        while (it.hasNext()) {
            Course course = (Course) it.next();
            ArrayList arrayList = new ArrayList();
            for (CourseUnit unit : (Iterable<CourseUnit>) course.units) {
                CollectionsKt.addAll(arrayList, unit.lessons);
            }
            int i = 0;
            // The index counts every lesson in the course, optional or not, so it lines up with
            // the indexes findFirstUnlockable returns.
            for (Object next : arrayList) {
                Lesson lesson2 = (Lesson) next;
                if (lesson2.optional) {
                    boolean containsKey;
                    if (refreshKey != null) {
                        containsKey = refreshKey.contains(lesson2.id);
                    } else {
                        Object obj = AppDataAccess.lock;
                        AppContainer.getDataAccess().getClass();
                        containsKey = AppDataAccess.isCharacterMastered(context, lesson2.id);
                    }
                    if (!containsKey) {
                        lockedResult = new UnlockSearchResult(course, lesson2, Integer.valueOf(i), false);
                        break search;
                    }
                }
                i++;
            }
        }
        if (lockedResult != null) {
            return lockedResult;
        }
        return findFirstUnlockable;
    }

    @Override
    public Object convert(JsonReader jsonReader, float f) throws IOException {
        // Delegates point parsing to ShapeJsonParser, passing the scale factor f through.
        return ShapeJsonParser.parsePoint(jsonReader, f);
    }

    /**
     * Throws any Throwable without declaring it: the unchecked cast lets checked exceptions pass,
     * and the RuntimeException return type lets callers write throw rethrowUnchecked(th), so that
     * statement ends the branch.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
