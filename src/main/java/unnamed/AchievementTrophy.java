/*
 * Shows the reward overlays of a study app (lesson trophies, achievement and level trophies, and
 * flashcard unlocks) by filling a RelativeLayout overlay, playing Lottie assets, a sound and a
 * vibration, and logging analytics events. Static helpers pick asset paths, icon and title
 * resources, progress texts and XP labels, and read unlocked achievements from SQLite. For each
 * overlay, the instance keeps delayed runnables posted through runAfterDelay and tasks deferred by
 * runWhenVisible. showLayout clears the runnables via cancelLayoutAnimations before each new
 * display, and dismissLayout runs the deferred tasks on the main thread. Several entry points do
 * nothing when DictionaryApplication.appVersion is 13.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiRoundedProgressView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref;

public final class AchievementTrophy {

    /**
     * The single LogTag built in the static block. The alias fields further down are assigned this
     * same reference, so every name reaches one shared object.
     */
    public static final LogTag sharedState;

    /**
     * Tasks that runWhenVisible deferred because their layout was visible at the time;
     * dismissLayout removes and runs them. WeakHashMap holds keys weakly, so an entry disappears
     * once its layout is no longer strongly reachable, and its tasks then never run.
     */
    public final WeakHashMap<RelativeLayout, List<ActionTask>> pendingByLayout = new WeakHashMap<>();

    /**
     * Guards every read and write of pendingByLayout. WeakHashMap is not synchronized, and tasks
     * can be queued from any thread.
     */
    public final Object pendingLock = new Object();

    /**
     * Delayed runnables that runAfterDelay posted on mainHandler, kept per layout so
     * cancelLayoutAnimations can remove them before they fire.
     */
    public final WeakHashMap<RelativeLayout, List<Runnable>> pendingRunnables = new WeakHashMap<>();

    /**
     * Guards every access to pendingRunnables, in both runAfterDelay and cancelLayoutAnimations.
     */
    public final Object runnablesLock = new Object();

    /**
     * Bound to the main looper, so everything posted here runs on the UI thread. removeCallbacks
     * in cancelLayoutAnimations only cancels runnables posted on this same handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Sound ids handed in turn to SoundPlayer.playSound for trophies of lessons that are not the
     * course's last.
     */
    public final int[] trophyRotation = {2, 7, 8};
    /**
     * Next slot in trophyRotation. It starts at 0 and only changes by the modulo step in
     * showCourseTrophy, so it stays within 0..2.
     */
    public int rotationIndex;

    /**
     * Achievement ids after which trackLogroCompletion also raises the next-level call-to-action
     * flag through showNextLevelCtaOnce.
     */
    public final Set<String> nextLevelTriggers = ArrayUtils2.toSet(new String[]{"logroSpeaking", "logroWriteTheStory",
            "logroListeningStories", "logroOrderTheStory"});

    static {
        // Runs at class load. Static initialisers run in textual order, so the alias fields
        // declared below receive the object built here.
        TrophyInstanceFactory factory = new TrophyInstanceFactory(0);
        sharedState = new LogTag(factory);
    }

    // The multi-option game names the same holder instanceTag.
    public static final LogTag instanceTag = sharedState;
    public static final LogTag holder = sharedState;
    public static final LogTag tag = sharedState;
    public static final LogTag lazyInstance = sharedState;

    /**
     * Pops the view in from nothing. Both scales run 0 → 1.15 → 1 together over 500 ms, slowing
     * toward the end, after a 250 ms start delay; the overshoot to 1.15 makes the bounce.
     * BounceAnimatorListener receives the view and both text views for the animation callbacks.
     */
    public static void animateBounce(View view, TextView textView, TextView textView2) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.0F, 1.15F, 1.0F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.0F, 1.15F, 1.0F);
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(500L);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new BounceAnimatorListener(view, textView, textView2));
        animatorSet.setStartDelay(250L);
        animatorSet.start();
    }

    /**
     * Returns true when AchievementsUnlocked holds at least one row for the id. Each call opens a
     * fresh HskDatabaseHelper with 6 as its first argument and closes it again. The getClass calls
     * throw NullPointerException for a null context or id before any query. Any exception during
     * open or query is printed and the result stays false, so a failing database reads as locked.
     */
    public static boolean isAchievementUnlocked(Context context, String achievementId) {
        context.getClass();
        achievementId.getClass();
        // The values fetched and null-checked in these lines are not used further in this method.
        Object companion = AppDataAccess.instanceHolder;
        AppDataAccess.getInstance().getClass();
        context.getClass();
        achievementId.getClass();
        LogTag logTag = SizedCacheHolder.cache;
        AppContainer.getInstance().getClass();
        boolean unlocked = false;
        try {
            Number count = null;
            SQLiteOpenHelper helper = new HskDatabaseHelper(6, context, null);
            SQLiteDatabase database = helper.getReadableDatabase();
            Cursor cursor;
            if (database != null) {
                // The id is passed as a selection argument bound to the ?, not pasted into the SQL
                // text.
                cursor = database.rawQuery("SELECT achievement_id FROM AchievementsUnlocked WHERE achievement_id = ?",
                        new String[]{achievementId});
            } else {
                cursor = null;
            }
            // count stays null when the database or cursor is null, which makes the method return
            // false.
            if (cursor != null) {
                count = cursor.getCount();
            }
            if (cursor != null) {
                // Cursor, helper and database are closed before the row count is judged, so no
                // handle outlives the call.
                cursor.close();
            }
            helper.close();
            if (database != null) {
                database.close();
            }
            if (count != null && count.intValue() > 0) {
                unlocked = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return unlocked;
    }

    /**
     * Chooses the Lottie asset for a lesson trophy. A CERTIFICATE or NEXT_LEVEL activity wins even
     * when isLevelComplete is set. Otherwise a level-complete call gets one of three celebratory
     * assets at random. If neither applies, the activity type picks an asset, the content type
     * decides when that gives none, and a random pick from twenty assets is the last resort. A
     * null lesson with isLevelComplete false runs through both switches with -1 and ends in that
     * random pick.
     */
    public static String getAnimationPath(Lesson lesson, boolean isLevelComplete) {
        String contentPath = null;
        if ((lesson != null ? lesson.action : null) == ActivityType.CERTIFICATE) {
            return "animations/bingo/PET_CERTIFICATE.json";
        }
        if ((lesson != null ? lesson.action : null) == ActivityType.NEXT_LEVEL) {
            return "animations/bingo/PET_RUN.json";
        }
        if (isLevelComplete) {
            String[] elements = {"animations/bingo/PET_ACHIEVEMENT.json", "animations/bingo/PET_SUBSCRIBE.json",
                    "animations/bingo/PET_OK.json"};
            AbstractRandom lazyHolder = AbstractRandom.RANDOM_IMPL;
            // ArrayUtils2.random makes the choice among the three paths, so repeated calls for the
            // same lesson can differ.
            return (String) ArrayUtils2.random(elements);
        }
        ActivityType activityType;
        if (lesson != null) {
            activityType = lesson.action;
        } else {
            activityType = null;
        }
        // The cases below are the constant's ordinal + 1. A null activity type maps to -1. That
        // takes the same path as 27 (LESSON) and 33 (NO_ACTION): no activity
        // animation, so the content type decides.
        int activityIndex = activityType == null
                ? -1
                : activityType.ordinal() + 1;
        // Starts as PET_3_IN_A_ROW. Cases that only break keep this value.
        String measure = "animations/bingo/PET_3_IN_A_ROW.json";
        // For example, a constant with ordinal 4 gives index 5 and PET_EARPHONES.json. Adding or
        // reordering ActivityType constants shifts every case here.
        switch (activityIndex) {
            case -1:
            case 27:
            case 33:
                measure = null;
                break;
            case 1:
                measure = "animations/bingo/PET_MULTI_OPTION.json";
                break;
            case 2:
                measure = "animations/bingo/PET_HANZI_CHOICE.json";
                break;
            // Cases 3 and 15 keep the initial PET_3_IN_A_ROW asset.
            case 3:
            case 15:
                break;
            case 4:
                measure = "animations/bingo/PET_STROKE_COUNT.json";
                break;
            case 5:
            case 10:
            case 14:
            case 24:
                measure = "animations/bingo/PET_EARPHONES.json";
                break;
            case 6:
                measure = "animations/bingo/PET_WRITE_PINYIN.json";
                break;
            case 7:
                measure = "animations/bingo/PET_BRUSH_WHITE.json";
                break;
            case 8:
                measure = "animations/bingo/PET_SIMPLIFIED_VS_TRADITIONAL.json";
                break;
            case 9:
            case 23:
                measure = "animations/bingo/PET_MAHJONG.json";
                break;
            case 11:
            case 16:
            case 25:
                measure = "animations/bingo/PET_TEXTING.json";
                break;
            case 12:
            case 13:
            case 26:
                measure = "animations/bingo/PET_MEGAPHONE.json";
                break;
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                measure = "animations/bingo/PET_CARDS.json";
                break;
            case 22:
                measure = "animations/bingo/PET_READING.json";
                break;
            case 28:
            case 29:
            case 30:
                measure = "animations/bingo/PET_EXAM.json";
                break;
            case 31:
                measure = "animations/bingo/PET_CERTIFICATE.json";
                break;
            case 32:
                measure = "animations/bingo/PET_RUN.json";
                break;
            // Any index not listed calls CrashReportTransformer.throwUnexpectedState, and the
            // method returns null if that call returns.
            default:
                CrashReportTransformer.throwUnexpectedState();
                return null;
        }

        if (measure == null) {
            // No animation for the activity type: fall back to the content type
            LessonType contentType;
            if (lesson != null) {
                contentType = lesson.type;
            } else {
                contentType = null;
            }
            // Content types use the same ordinal + 1 scheme with -1 for a null type; for example,
            // ordinal 0 gives case 1 and PET_BLACKBOARD.json. Reordering LessonType constants
            // changes these mappings as well.
            switch (contentType != null
                    ? contentType.ordinal() + 1
                    : -1) {
                // A null content type leaves contentPath null, so the random fallback below is
                // used.
                case -1:
                    break;
                case 1:
                    contentPath = "animations/bingo/PET_BLACKBOARD.json";
                    break;
                case 2:
                    contentPath = "animations/bingo/PET_EARPHONES.json";
                    break;
                case 3:
                    contentPath = "animations/bingo/PET_BRUSH_WHITE.json";
                    break;
                case 4:
                    contentPath = "animations/bingo/PET_STUDY.json";
                    break;
                case 5:
                case 7:
                case 8:
                    contentPath = "animations/bingo/PET_READING.json";
                    break;
                case 6:
                    contentPath = "animations/bingo/PET_CARDS.json";
                    break;
                case 9:
                    contentPath = "animations/bingo/PET_EXAM.json";
                    break;
                case 10:
                    contentPath = "animations/bingo/PET_JOYSTICK.json";
                    break;
                case 11:
                    contentPath = "animations/bingo/PET_CERTIFICATE.json";
                    break;
                case 12:
                    contentPath = "animations/bingo/PET_RUN.json";
                    break;
                default:
                    CrashReportTransformer.throwUnexpectedState();
                    return null;
            }
            // Reached only for a null content type, because every listed content case sets a path
            // and any other value returns earlier.
            if (contentPath == null) {
                String[] elements = {"animations/bingo/PET_BAG.json", "animations/bingo/PET_EXAM.json",
                        "animations/bingo/PET_SUBSCRIBE.json", "animations/bingo/PET_EARPHONES.json",
                        "animations/bingo/PET_READING.json", "animations/bingo/PET_BRUSH_WHITE.json",
                        "animations/bingo/PET_3_IN_A_ROW.json", "animations/bingo/PET_MEGAPHONE.json",
                        "animations/bingo/PET_OK.json", "animations/bingo/PET_TEXTING.json",
                        "animations/bingo/PET_MULTI_OPTION.json", "animations/bingo/PET_HANZI_CHOICE.json",
                        "animations/bingo/PET_WRITE_PINYIN.json", "animations/bingo/PET_STROKE_COUNT.json",
                        "animations/bingo/PET_SIMPLIFIED_VS_TRADITIONAL.json", "animations/bingo/PET_CARDS.json",
                        "animations/bingo/PET_MAHJONG.json", "animations/bingo/PET_JOYSTICK.json",
                        "animations/bingo/PET_BLACKBOARD.json", "animations/bingo/PET_STUDY.json"};
                AbstractRandom lazyHolder = AbstractRandom.RANDOM_IMPL;
                return (String) ArrayUtils2.random(elements);
            }
            return contentPath;
        }
        return measure;
    }

    /**
     * Maps logroLevel1 through logroLevel6 to their PET_LEVEL assets in order. Any other id gets
     * PET_ACHIEVEMENT.json, which is what non-level achievements show.
     */
    public static String getLevelAnimationPath(String achievementId) {
        if (StringUtils.equals(achievementId, "logroLevel1", true)) {
            return "animations/bingo/PET_LEVEL1.json";
        }
        if (StringUtils.equals(achievementId, "logroLevel2", true)) {
            return "animations/bingo/PET_LEVEL2.json";
        }
        if (StringUtils.equals(achievementId, "logroLevel3", true)) {
            return "animations/bingo/PET_LEVEL3.json";
        }
        if (StringUtils.equals(achievementId, "logroLevel4", true)) {
            return "animations/bingo/PET_LEVEL4.json";
        }
        if (StringUtils.equals(achievementId, "logroLevel5", true)) {
            return "animations/bingo/PET_LEVEL5.json";
        }
        return StringUtils.equals(achievementId, "logroLevel6", true)
                ? "animations/bingo/PET_LEVEL6.json"
                : "animations/bingo/PET_ACHIEVEMENT.json";
    }

    /**
     * Picks one of five string templates by the count passed in. Exactly 1 returns a standalone
     * string with no name. Counts below 5, below 15 and below 25 each have their own template, and
     * 25 or more uses the last one; those four are prefixed with the user name and a space. Zero
     * and negative counts fall into the below-5 template. For example, showFlashcardTrophy passing
     * 30 gets the last template.
     */
    public static String getProgressMessage(Context context, int progress) {
        String userName = ViewUtils.getUserName(context);
        // An empty name is swapped for a fallback string resource before it is used as the prefix.
        if (userName.length() == 0) {
            userName = context.getString(2131706095);
            userName.getClass();
        }

        if (progress == 1) {
            String message = context.getString(2131692621);
            message.getClass();
            return message;
        }
        if (progress < 5) {
            String message = context.getString(2131692620);
            // The template, the count and the literal "99" go to StringHelper.replaceWithInt, and
            // its result follows the name and a space.
            return Strings.concat(userName, " ",
                    StringHelper.replaceWithInt(message, progress, message, "99", false));
        }
        if (progress < 15) {
            String message = context.getString(2131692619);
            return Strings.concat(userName, " ",
                    StringHelper.replaceWithInt(message, progress, message, "99", false));
        }
        if (progress < 25) {
            String message = context.getString(2131692618);
            return Strings.concat(userName, " ",
                    StringHelper.replaceWithInt(message, progress, message, "99", false));
        }
        String message = context.getString(2131692617);
        return Strings.concat(userName, " ",
                StringHelper.replaceWithInt(message, progress, message, "99", false));
    }

    /** hideAfterDelay under the name the story writing game calls after each answer. */
    public static void animatePoints(TextView view) {
        hideAfterDelay(view);
    }

    /** showXpGained under the name the story writing game calls at its end. */
    public static void showPoints(Context context, TextView tvGainedXp, int gainedXp, boolean updateScore) {
        showXpGained(context, tvGainedXp, gainedXp, updateScore);
    }

    /** showXpGained under the names the card and story games call after an answer. */
    public static void updatePoints(Context context, TextView tvGainedXp, int gainedXp, boolean updateScore) {
        showXpGained(context, tvGainedXp, gainedXp, updateScore);
    }

    /**
     * A further alias of showXpGained, taking the same arguments and having the same effects.
     */
    public static void showScore(Context context, TextView tvGainedXp, int gainedXp, boolean updateScore) {
        showXpGained(context, tvGainedXp, gainedXp, updateScore);
    }

    /** hideAfterDelay under the name the listening story game calls when a session restarts. */
    public static void resetScore(TextView view) {
        hideAfterDelay(view);
    }

    /** hideAfterDelay under the name the hanzi card game calls when a round starts. */
    public static void clearScore(TextView view) {
        hideAfterDelay(view);
    }

    /**
     * Hides a visible view at once with INVISIBLE (4), so it keeps its layout space. It then posts
     * a VisibilityRunnable built with the view and 0, which runs 350 ms later through the view's
     * own post queue. The post happens whether or not the view was visible, and a null view is
     * left alone entirely.
     */
    public static void hideAfterDelay(TextView view) {
        if (view != null && view.getVisibility() == 0) {
            view.setVisibility(4);
        }
        if (view != null) {
            view.postDelayed(new VisibilityRunnable(view, 0), 350L);
        }
    }

    /**
     * Returns without any effect when appVersion is 13. With a view, a positive gain shows bold as
     * +NXP in one of two colours, chosen by the accessible-colours setting. Zero or a negative
     * gain shows 0XP in a third colour and clamps the gain to 0. Either way the view is made
     * visible. The stored score rises only for a positive gain with updateScore set, and this
     * happens even when the view is null.
     */
    public static void showXpGained(Context context, TextView tvGainedXp, int gainedXp, boolean updateScore) {
        context.getClass();
        if (DictionaryApplication.appVersion == 13) {
            return;
        }
        if (tvGainedXp != null) {
            if (gainedXp > 0) {
                Object companion = AppDataAccess.instanceHolder;
                AppDataAccess.getInstance().getClass();
                tvGainedXp.setTextColor(AppDataAccess.isAccessibleColorsEnabled(context)
                        ? context.getColor(2131099675)
                        : context.getColor(2131099840));
                // Mode 63 is Html.FROM_HTML_MODE_COMPACT; the b tag makes the whole label bold.
                // For a gain of 15 the text reads +15XP.
                Spanned spanned = Html.fromHtml("<b>+" + gainedXp + "XP</b>", 63);
                spanned.getClass();
                tvGainedXp.setText(spanned);
            } else {
                tvGainedXp.setTextColor(context.getColor(2131099742));
                Spanned spanned = Html.fromHtml("<b>0XP</b>", 63);
                spanned.getClass();
                tvGainedXp.setText(spanned);
                // Clamping here means a negative gain can never be added to the stored score
                // below.
                gainedXp = 0;
            }
            tvGainedXp.setVisibility(0);
        }
        if (updateScore && gainedXp > 0) {
            Object companion = AppDataAccess.instanceHolder;
            AppDataAccess.getInstance().getClass();
            Lazy keysHolder = AppSettings2.lazyInstance;
            AppContainer.getInstance().getClass();
            // Read-modify-write of the int preference under the versioned "puntuacion" key: a
            // stored 120 plus a gain of 15 writes 135. The key is built twice from the same
            // inputs, once for the read and once for the write.
            AppUtils3.putInt(AppUtils3.getIntPreference(context,
                    AppSettings2.getInstance().getVersionedKey(context, "puntuacion")) + gainedXp, context,
                    AppSettings2.getInstance().getVersionedKey(context, "puntuacion"));
        }
    }

    // Replaces any Unicode decimal digit with its ASCII equivalent
    public static String toAsciiDigits(String input) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char character = input.charAt(i);
            // ':' is the character right after '9', so this fast path copies ASCII digits
            // unchanged.
            if ('0' <= character && character < ':') {
                builder.append(character);
            } else {
                int numericValue = Character.getNumericValue(character);
                // Type 9 is Character.DECIMAL_DIGIT_NUMBER, and adding 48 ('0') turns the digit
                // value into its ASCII digit. ARABIC-INDIC DIGIT THREE (U+0663) has value 3 and
                // becomes '3'. Letter numerals such as Roman numerals are not of type 9, so they
                // pass through unchanged.
                if (Character.getType(character) == 9 && numericValue >= 0 && numericValue < 10) {
                    numericValue += 48;
                    builder.append((char) numericValue);
                } else {
                    builder.append(character);
                }
            }
        }
        return builder.toString();
    }

    /**
     * On the main thread the task runs synchronously before this returns. From any other thread it
     * is wrapped in a MainThreadTask built with 2 and posted on a new main-looper Handler, so the
     * caller does not wait for it and it runs after whatever is already queued.
     */
    public static void runOnMainThread(final ActionTask task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.execute();
            return;
        }
        new Handler(Looper.getMainLooper()).post(new MainThreadTask(2, task));
    }

    /**
     * Sets the versioned SHOW_NEXT_LEVEL_FLAG to true in MODULE_PREFERENCES unless
     * KEY_NEXT_LEVEL_CTA_OPENED is already true there. Nothing happens when appVersion is 13.
     * Repeated calls keep writing true until the opened flag is set, and a failing write is
     * printed and ignored.
     */
    public static void showNextLevelCtaOnce(Context context) {
        if (DictionaryApplication.appVersion != 13) {
            Object companion = AppDataAccess.instanceHolder;
            AppDataAccess.getInstance().getClass();
            context.getClass();
            Lazy keysHolder = AppSettings2.lazyInstance;
            AppContainer.getInstance().getClass();
            if (!new ModulePreferences(context, "MODULE_PREFERENCES").getBoolean("KEY_NEXT_LEVEL_CTA_OPENED")) {
                String flagKey = AppSettings2.getInstance().getVersionedKey(context, "SHOW_NEXT_LEVEL_FLAG");
                flagKey.getClass();
                try {
                    new ModulePreferences(context, "MODULE_PREFERENCES").putBoolean(flagKey, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A chain of id comparisons returning a drawable resource id, where the first match wins.
     * logroHanziCard and logroDoTheCardMatch share one icon, and an unknown id returns the same
     * icon as logroRey. A new achievement needs a branch here and in getAchievementTitleRes, or it
     * shows the logroRey icon and title.
     */
    public static int getAchievementIconRes(String achievementId) {
        if (StringUtils.equals(achievementId, "logroMultiOpcion", true)) {
            return 2131231799;
        }
        if (StringUtils.equals(achievementId, "logroMultiOpcionPinyin", true)) {
            return 2131231797;
        }
        if (StringUtils.equals(achievementId, "logroOrdenaFrase", true)) {
            return 2131231809;
        }
        if (StringUtils.equals(achievementId, "logroRellenaHueco", true)) {
            return 2131231771;
        }
        if (StringUtils.equals(achievementId, "logroTonos", true)) {
            return 2131231817;
        }
        if (StringUtils.equals(achievementId, "logroStrokeWriting", true)) {
            return 2131231815;
        }
        if (StringUtils.equals(achievementId, "logroEscribePinyin", true)) {
            return 2131231821;
        }
        if (StringUtils.equals(achievementId, "logroLecciones", true)) {
            return 2131231779;
        }
        if (StringUtils.equals(achievementId, "logroLeccionesNovato", true)) {
            return 2131231777;
        }
        if (StringUtils.equals(achievementId, "logroSpeaking", true)) {
            return 2131231807;
        }
        if (StringUtils.equals(achievementId, "logroCopaJuegos", true)) {
            return 2131231767;
        }
        if (StringUtils.equals(achievementId, "logroRey", true)) {
            return 2131231775;
        }
        if (StringUtils.equals(achievementId, "logroTrueOrFalse", true)) {
            return 2131231819;
        }
        if (StringUtils.equals(achievementId, "logroListeningStories", true)) {
            return 2131231793;
        }
        if (StringUtils.equals(achievementId, "logroOrderTheStory", true)) {
            return 2131231801;
        }
        if (StringUtils.equals(achievementId, "logroWriteTheStory", true)) {
            return 2131231823;
        }
        if (StringUtils.equals(achievementId, "logroLevel1", true)) {
            return 2131231781;
        }
        if (StringUtils.equals(achievementId, "logroLevel2", true)) {
            return 2131231783;
        }
        if (StringUtils.equals(achievementId, "logroLevel3", true)) {
            return 2131231785;
        }
        if (StringUtils.equals(achievementId, "logroLevel4", true)) {
            return 2131231787;
        }
        if (StringUtils.equals(achievementId, "logroLevel5", true)) {
            return 2131231789;
        }
        if (StringUtils.equals(achievementId, "logroLevel6", true)) {
            return 2131231791;
        }
        if (StringUtils.equals(achievementId, "logroTablero", true)) {
            return 2131231765;
        }
        if (StringUtils.equals(achievementId, "logroStrokeCount", true)) {
            return 2131231813;
        }
        if (StringUtils.equals(achievementId, "logroSimplificadoVsTradicional", true)) {
            return 2131231811;
        }
        if (StringUtils.equals(achievementId, "logroMultiCard", true)) {
            return 2131231795;
        }
        if (StringUtils.equals(achievementId, "logroPairCard", true)) {
            return 2131231803;
        }
        if (StringUtils.equals(achievementId, "logroPinyinCard", true)) {
            return 2131231805;
        }
        if (StringUtils.equals(achievementId, "logroHanziCard", true)) {
            return 2131231773;
        }
        if (StringUtils.equals(achievementId, "logroDoTheCardMatch", true)) {
            return 2131231773;
        }
        // The id is compared exactly as spelled here, logrExams.
        return StringUtils.equals(achievementId, "logrExams", true) ? 2131231769 : 2131231775;
    }

    /**
     * A chain of id comparisons returning the string resource shown as the achievement's message.
     * An unknown id returns the same resource as logroRey, mirroring the icon fallback, and
     * logroHanziCard and logroDoTheCardMatch get different titles even though they share an icon.
     */
    public static int getAchievementTitleRes(String achievementId) {
        if (StringUtils.equals(achievementId, "logroMultiOpcion", true)) {
            return 2131706961;
        }
        if (StringUtils.equals(achievementId, "logroMultiOpcionPinyin", true)) {
            return 2131706962;
        }
        if (StringUtils.equals(achievementId, "logroOrdenaFrase", true)) {
            return 2131706963;
        }
        if (StringUtils.equals(achievementId, "logroRellenaHueco", true)) {
            return 2131706965;
        }
        if (StringUtils.equals(achievementId, "logroTonos", true)) {
            return 2131706972;
        }
        if (StringUtils.equals(achievementId, "logroStrokeWriting", true)) {
            return 2131706973;
        }
        if (StringUtils.equals(achievementId, "logroEscribePinyin", true)) {
            return 2131706948;
        }
        if (StringUtils.equals(achievementId, "logroLecciones", true)) {
            return 2131706952;
        }
        if (StringUtils.equals(achievementId, "logroLeccionesNovato", true)) {
            return 2131706953;
        }
        if (StringUtils.equals(achievementId, "logroSpeaking", true)) {
            return 2131706976;
        }
        if (StringUtils.equals(achievementId, "logroCopaJuegos", true)) {
            return 2131706943;
        }
        if (StringUtils.equals(achievementId, "logroRey", true)) {
            return 2131706966;
        }
        if (StringUtils.equals(achievementId, "logroTrueOrFalse", true)) {
            return 2131706974;
        }
        if (StringUtils.equals(achievementId, "logroListeningStories", true)) {
            return 2131706960;
        }
        if (StringUtils.equals(achievementId, "logroOrderTheStory", true)) {
            return 2131706964;
        }
        if (StringUtils.equals(achievementId, "logroWriteTheStory", true)) {
            return 2131706977;
        }
        if (StringUtils.equals(achievementId, "logroLevel1", true)) {
            return 2131706954;
        }
        if (StringUtils.equals(achievementId, "logroLevel2", true)) {
            return 2131706955;
        }
        if (StringUtils.equals(achievementId, "logroLevel3", true)) {
            return 2131706956;
        }
        if (StringUtils.equals(achievementId, "logroLevel4", true)) {
            return 2131706957;
        }
        if (StringUtils.equals(achievementId, "logroLevel5", true)) {
            return 2131706958;
        }
        if (StringUtils.equals(achievementId, "logroLevel6", true)) {
            return 2131706959;
        }
        if (StringUtils.equals(achievementId, "logroStrokeCount", true)) {
            return 2131706941;
        }
        if (StringUtils.equals(achievementId, "logroSimplificadoVsTradicional", true)) {
            return 2131706968;
        }
        if (StringUtils.equals(achievementId, "logroTablero", true)) {
            return 2131706971;
        }
        if (StringUtils.equals(achievementId, "logroMultiCard", true)) {
            return 2131706979;
        }
        if (StringUtils.equals(achievementId, "logroPairCard", true)) {
            return 2131706980;
        }
        if (StringUtils.equals(achievementId, "logroPinyinCard", true)) {
            return 2131706981;
        }
        if (StringUtils.equals(achievementId, "logroHanziCard", true)) {
            return 2131706978;
        }
        if (StringUtils.equals(achievementId, "logroDoTheCardMatch", true)) {
            return 2131706946;
        }
        return StringUtils.equals(achievementId, "logrExams", true) ? 2131706949 : 2131706966;
    }

    /**
     * Logs course_task_complete for the lesson. When isLastLesson is set, it may also log
     * course_module_complete and course_complete. Nothing is logged if course or lesson is null.
     * source_id is message_view when the lesson was opened from a message, otherwise course_menu
     * when the course came from the menu, otherwise the simple class name of the context.
     */
    public static void logCourseTaskCompletion(final Lesson lesson, final Course course, final Context context,
            boolean isLastLesson) {
        if (course != null && lesson != null) {
            String sourceId;
            if (lesson.fromMessage) {
                sourceId = "message_view";
            } else if (course.fromMenu) {
                sourceId = "course_menu";
            } else {
                sourceId = context.getClass().getSimpleName();
            }
            Object companion = AppDataAccess.instanceHolder;
            AppDataAccess.getInstance().getClass();
            Pair2[] taskProperties = new Pair2[4];
            // Percent progress of the passed course as AppDataAccess computes it; it is boxed to
            // go into the property map.
            int progress = AppDataAccess.computeProgressPercent(context, course);
            LogTag loggerHolder = AnalyticsLogger.scheduler;
            AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
            // Ids pass through toAsciiDigits, so any non-ASCII decimal digits are logged as ASCII.
            String itemId = toAsciiDigits(lesson.id);
            taskProperties[0] = new Pair2("item", itemId);
            // Locale.ROOT keeps lower-casing independent of the device language; a Turkish locale,
            // for example, would otherwise produce a dotless ı from I.
            String contentType = lesson.type.name().toLowerCase(Locale.ROOT);
            contentType.getClass();
            taskProperties[1] = new Pair2("content_type", contentType);
            taskProperties[2] = new Pair2("source_id", sourceId);
            Integer progressValue = progress;
            taskProperties[3] = new Pair2("progress", progressValue);
            Map taskMap = MapUtils.mapOf(taskProperties);
            logger.getClass();
            AnalyticsLogger.logEvent(context, "course_task_complete", taskMap);

            if (isLastLesson) {
                Object loaded;
                // A failure while loading the current course is caught as a Throwable and kept as
                // a FailureResult. That result then reads as null, so the module and course events
                // are skipped instead of the error escaping.
                try {
                    loaded = CourseHelper.getCurrentCourse(context);
                } catch (Throwable e) {
                    loaded = new FailureResult(e);
                }
                boolean loadFailed = loaded instanceof FailureResult;
                Lesson nextItem = null;
                Course2 loadedCourse = (Course2) (loadFailed ? null : loaded);
                if (loadedCourse != null) {
                    Iterable modules = loadedCourse.modules;
                    ArrayList modulesToTrack = new ArrayList<>();
                    // Bonus modules are left out of both the completed count and the total.
                    for (Object element : modules) {
                        if (!((Course) element).bonus) {
                            modulesToTrack.add(element);
                        }
                    }
                    if (!modulesToTrack.isEmpty()) {
                        int completedModules;
                        if (modulesToTrack.isEmpty()) {
                            completedModules = 0;
                        } else {
                            int size = modulesToTrack.size();
                            completedModules = 0;
                            int index = 0;
                            // Counts modules whose lessons, flattened from all their units, pass
                            // AppDataAccess.canSyncAll. A module with null units contributes an
                            // empty list. If the counter ever wraps below zero,
                            // ListUtils2.throwCountOverflow is called.
                            while (index < size) {
                                Object element = modulesToTrack.get(index);
                                index++;
                                Course module = (Course) element;
                                Object moduleCompanion = AppDataAccess.instanceHolder;
                                AppDataAccess dataAccess = AppDataAccess.getInstance();
                                Iterable units;
                                List moduleLessons;
                                if (module != null && (units = module.units) != null) {
                                    ArrayList collected = new ArrayList<>();
                                    moduleLessons = collected;
                                    for (CourseUnit unit : (Iterable<CourseUnit>) units) {
                                        CollectionUtils.addAll(collected, unit.lessons);
                                    }
                                } else {
                                    moduleLessons = Collections.emptyList();
                                }
                                dataAccess.getClass();
                                if (AppDataAccess.canSyncAll(context, moduleLessons) && ++completedModules < 0) {
                                    ListUtils2.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        Pair2[] moduleProperties = new Pair2[3];
                        // Truncating percentage: 2 of 3 counted modules gives 0.666… × 100, logged
                        // as 66.
                        int moduleProgress = (int) ((float) completedModules / modulesToTrack.size() * 100.0F);
                        LogTag moduleLoggerHolder = AnalyticsLogger.scheduler;
                        AnalyticsLogger moduleLogger = StudyHelpers.getAnalyticsLogger();
                        // The logged item is the id of the course passed in, not of the loaded
                        // course.
                        String moduleId = toAsciiDigits(course.id);
                        moduleProperties[0] = new Pair2("item", moduleId);
                        moduleProperties[1] = new Pair2("source_id", sourceId);
                        Integer moduleProgressValue = moduleProgress;
                        moduleProperties[2] = new Pair2("progress", moduleProgressValue);
                        Map moduleMap = MapUtils.mapOf(moduleProperties);
                        moduleLogger.getClass();
                        AnalyticsLogger.logEvent(context, "course_module_complete", moduleMap);

                        Object unlockable;
                        try {
                            // Finds the first unlockable item in the loaded course through
                            // AppNavigator; a failure becomes null, as with the course load above.
                            unlockable = AppNavigator.findFirstUnlockable(AppNavigator.provider, context, loadedCourse,
                                    null, 12);
                        } catch (Throwable e) {
                            unlockable = new FailureResult(e);
                        }
                        UnlockSearchResult unlockResult = (UnlockSearchResult) (unlockable instanceof FailureResult ? null : unlockable);
                        if (unlockResult != null) {
                            nextItem = unlockResult.lesson;
                        }
                        boolean nextInBonusModule = unlockResult != null && unlockResult.course.bonus;
                        // course_complete needs the passed course to be non-bonus, and then one of
                        // two cases: the next unlockable item lies in a bonus module, or there is
                        // no next item and every counted module passed. With nothing left to
                        // unlock, 3 of 3 passed modules logs the event and 2 of 3 does not. Its
                        // progress is always 100.
                        if (!course.bonus && (nextItem != null && nextInBonusModule
                                || nextItem == null && completedModules >= modulesToTrack.size())) {
                            LogTag courseLoggerHolder = AnalyticsLogger.scheduler;
                            AnalyticsLogger courseLogger = StudyHelpers.getAnalyticsLogger();
                            Pair2[] courseProperties = new Pair2[2];
                            courseProperties[0] = new Pair2("source_id", sourceId);
                            Integer fullProgress = 100;
                            courseProperties[1] = new Pair2("progress", fullProgress);
                            Map courseMap = MapUtils.mapOf(courseProperties);
                            courseLogger.getClass();
                            AnalyticsLogger.logEvent(context, "course_complete", courseMap);
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops everything left from an overlay's previous display. The runnable list is removed and
     * copied under the lock, and removeCallbacks runs after release, so the lock is not held while
     * touching the handler. A runnable that is already executing is not affected. Both Lottie
     * views then lose their listeners, stop if running and become GONE. The click listeners of the
     * layout and of both buttons are cleared, so nothing from the last display can fire during the
     * next one.
     */
    public final void cancelLayoutAnimations(RelativeLayout layout) {
        if (layout == null) return;

        List<Runnable> runnables;
        synchronized (runnablesLock) {
            List<Runnable> rawList = pendingRunnables.remove(layout);
            runnables = rawList != null ? ListUtils.copyOf(rawList) : Collections.emptyList();
        }

        for (Runnable runnable : runnables) {
            mainHandler.removeCallbacks(runnable);
        }

        layout.clearAnimation();

        LottieAnimationView rivIconAnimation = layout.findViewById(2131298175);
        if (rivIconAnimation != null) {
            rivIconAnimation.removeAllAnimatorListeners();
            if (rivIconAnimation.isAnimating()) {
                rivIconAnimation.cancelAnimation();
            }
            rivIconAnimation.setVisibility(View.GONE);
            rivIconAnimation.clearAnimation();
        }

        LottieAnimationView ivConfettiAnimation = layout.findViewById(2131296972);
        if (ivConfettiAnimation != null) {
            ivConfettiAnimation.removeAllAnimatorListeners();
            if (ivConfettiAnimation.isAnimating()) {
                ivConfettiAnimation.cancelAnimation();
            }
            ivConfettiAnimation.setVisibility(View.GONE);
            ivConfettiAnimation.clearAnimation();
        }

        layout.setOnClickListener(null);
        View primaryButton = layout.findViewById(2131296843);
        if (primaryButton != null) {
            primaryButton.setOnClickListener(null);
        }
        View closeButton = layout.findViewById(2131296730);
        if (closeButton != null) {
            closeButton.setOnClickListener(null);
        }
    }

    /**
     * Clears the activity's hint flag and flushes the tasks runWhenVisible deferred for this
     * layout. The tasks are taken out under pendingLock and run after release, each through
     * runOnMainThread, so on the main thread they run synchronously in the order they were queued.
     * The layout's visibility is not changed here, and a null layout has no effect.
     */
    public final void dismissLayout(RelativeLayout layout) {
        Context layoutContext;
        if (layout != null) {
            layoutContext = layout.getContext();
        } else {
            layoutContext = null;
        }

        BaseDictionaryActivity ctx = layoutContext instanceof BaseDictionaryActivity
                ? (BaseDictionaryActivity) layoutContext : null;
        // onPanelReady fires only when the flag actually changes from true to false, so repeated
        // dismissals notify once.
        if (ctx != null && ctx.isHintShowing) {
            ctx.isHintShowing = false;
            ctx.onPanelReady();
        }

        List<ActionTask> actions;
        synchronized (pendingLock) {
            if (layout == null) {
                actions = Collections.emptyList();
            } else {
                List<ActionTask> list = pendingByLayout.remove(layout);
                actions = list != null ? ListUtils.copyOf(list) : Collections.emptyList();
            }
        }

        for (ActionTask action : actions) {
            runOnMainThread(action);
        }
    }

    /**
     * Prepares an overlay for a new display. It cancels what is left from the previous one first,
     * so callers must attach their listeners and runnables after this call, not before. When the
     * layout sits in a BaseDictionaryActivity, it sets isHintShowing and calls onPanelReady only
     * on a false-to-true change, the counterpart of dismissLayout.
     */
    public final void showLayout(RelativeLayout layout) {
        if (layout != null) {
            cancelLayoutAnimations(layout);
            // A clickable root consumes the touches that reach it, so taps on the overlay do not
            // pass to views beneath.
            layout.setClickable(true);
            layout.setVisibility(0);

            Context layoutContext = layout.getContext();
            BaseDictionaryActivity ctx = layoutContext instanceof BaseDictionaryActivity
                    ? (BaseDictionaryActivity) layoutContext : null;
            if (ctx != null && !ctx.isHintShowing) {
                ctx.isHintShowing = true;
                ctx.onPanelReady();
            }
        }
    }

    /**
     * Runs the task now through runOnMainThread unless the layout is currently visible (0). A
     * visible layout queues the task under pendingLock, and it runs when dismissLayout is called
     * for that layout, or never if the layout is collected first. A null layout runs the task
     * immediately, and queued tasks keep the order in which they were added.
     */
    public final void runWhenVisible(RelativeLayout layout, final ActionTask task) {
        boolean defer = layout != null && layout.getVisibility() == 0;
        if (defer) {
            synchronized (pendingLock) {
                List<ActionTask> list = pendingByLayout.get(layout);
                if (list == null) {
                    list = new ArrayList<>();
                    pendingByLayout.put(layout, list);
                }
                list.add(task);
            }
        } else {
            runOnMainThread(task);
        }
    }

    /**
     * Posts the task 250 ms later on the main handler. With a layout, the DispatchTask is recorded
     * in pendingRunnables, so cancelLayoutAnimations can remove it. Without a layout, a
     * MainThreadTask is posted untracked and cannot be cancelled that way. Each call adds its own
     * entry and fires 250 ms after that call.
     */
    public final void runAfterDelay(final RelativeLayout layout, final ActionTask task) {
        if (layout == null) {
            mainHandler.postDelayed(new MainThreadTask(1, task), 250L);
            return;
        }
        // The ObjectRef exists before the DispatchTask and is then set to it, so the DispatchTask
        // receives a reference to itself along with this instance, the layout and the task.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        ref.element = new DispatchTask(this, layout, ref, task, 1);

        synchronized (runnablesLock) {
            List<Runnable> rawList = pendingRunnables.get(layout);
            if (rawList == null) {
                rawList = new ArrayList<>();
                pendingRunnables.put(layout, rawList);
            }
            // Added under the lock; the post itself happens after the lock is released.
            rawList.add((Runnable) ref.element);
        }

        mainHandler.postDelayed((Runnable) ref.element, 250L);
    }

    /**
     * Loads animationPath into animationView through AnimationHelper.playAnimation, with 0 as its
     * last argument, and shows the view at once. With showBounce, the card and both texts also get
     * animateBounce. The rest is an AnimatedResultRunnable that receives every view and the flag,
     * scheduled through runAfterDelay, so it is tracked for the overlay and dropped if the overlay
     * is shown again within 250 ms.
     */
    public final void showAnimatedResult(final RelativeLayout overlayRoot,
                                         String animationPath,
                                         LottieAnimationView animationView,
                                         View card,
                                         TextView title,
                                         TextView message,
                                         boolean showBounce) {
        AnimationHelper helper = AnimationHelper.instance;
        AnimationHelper.playAnimation(animationView, animationPath, 0);

        animationView.setVisibility(0);

        if (showBounce) {
            animateBounce(card, title, message);
        }

        runAfterDelay(overlayRoot, new AnimatedResultRunnable(animationView, showBounce, this, card, title, message,
                overlayRoot));
    }

    /**
     * Fills the overlay for a completed lesson. It decides whether the lesson is the course's
     * final non-optional one, logs analytics, then sets texts, the button's style and action, the
     * icon and confetti animations, the sound and the vibration. Analytics, sound and vibration
     * happen even when layout is null. Any exception is printed and reported as show_trophy, and
     * the steps after the failing one are skipped.
     */
    public final void showCourseTrophy(final Context context, RelativeLayout layout, Course course, Lesson item) {
        Lesson hanziLesson = item;
        try {
            List lessons;
            Iterable units;
            if (course != null && (units = course.units) != null) {
                // Flattens every unit's lessons, in order, into one list.
                ArrayList collected = new ArrayList<>();
                lessons = collected;
                for (CourseUnit unit : (Iterable<CourseUnit>) units) {
                    CollectionUtils.addAll(collected, unit.lessons);
                }
            } else {
                lessons = Collections.emptyList();
            }

            // Searches backwards for the last lesson of the course that is not optional
            ListIterator iterator = lessons.listIterator(lessons.size());
            Object candidate;
            do {
                // An empty list, or one holding only optional lessons, ends the search with no
                // candidate.
                if (!iterator.hasPrevious()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.previous();
            } while (((Lesson) candidate).optional);
            Lesson lastLesson = (Lesson) candidate;
            String lastLessonId;
            if (lastLesson != null) {
                lastLessonId = lastLesson.id;
            } else {
                lastLessonId = null;
            }

            boolean isLastLesson;
            // For lessons A, B and an optional C, finishing B counts as the last lesson and
            // finishing C does not, since C is optional and B is the last non-optional id.
            if (item != null && !item.optional && (lastLessonId != null && Objects.equals(item.id, lastLessonId))) {
                isLastLesson = true;
            } else {
                isLastLesson = false;
            }

            // Analytics run before any view work, so they are logged even if the overlay setup
            // fails later.
            logCourseTaskCompletion(item, course, context, isLastLesson);

            if (layout != null) {
                showLayout(layout);
                Object companion = AppDataAccess.instanceHolder;
                AppDataAccess dataAccess = AppDataAccess.getInstance();
                AppDataAccess.getInstance().getClass();
                // The locale AppDataAccess reports is applied to the context again before any
                // strings are fetched for the overlay.
                Locale locale = AppDataAccess.getLocale(context);
                dataAccess.getClass();
                AppDataAccess.setLocale(context, locale);

                TextView tvTitle = (TextView) layout.findViewById(2131297558);
                TextView tvMessage = (TextView) layout.findViewById(2131297559);
                Button btnPrimary = (Button) layout.findViewById(2131296843);
                LottieAnimationView ivIconAnimation = (LottieAnimationView) layout.findViewById(2131298175);
                LottieAnimationView ivConfettiAnimation = (LottieAnimationView) layout.findViewById(2131296972);
                ((ImageView) layout.findViewById(2131296730)).setVisibility(8);
                tvMessage.setMaxLines(4);
                Typeface fontMedium = AppUtils.fontMedium;
                if (btnPrimary != null) {
                    btnPrimary.setTypeface(fontMedium);
                }

                fontMedium = AppUtils.fontMedium;
                if (tvTitle != null) {
                    tvTitle.setTypeface(fontMedium);
                }

                tvMessage.setTypeface(AppUtils.fontRegular);
                // For the final lesson, the button gets its own label and a colour that follows
                // the accessible-colours setting. Otherwise label and colour follow appVersion: 4,
                // 5 and 13 each have their own colour, and 1 and every other value share one.
                if (isLastLesson) {
                    btnPrimary.setText(context.getString(2131692608));
                    AppDataAccess.getInstance().getClass();
                    int buttonColor = AppDataAccess.isAccessibleColorsEnabled(context)
                            ? context.getColor(2131099676)
                            : context.getColor(2131099816);
                    GradientDrawable bg = new GradientDrawable();
                    // Shape 0 is GradientDrawable.RECTANGLE, and the corner radius turns it into a
                    // rounded button background.
                    bg.setShape(0);
                    bg.setCornerRadius((float) context.getResources().getDimensionPixelSize(2131165340));
                    bg.setColor(buttonColor);
                    btnPrimary.setBackground(bg);
                } else {
                    btnPrimary.setText(context.getString(2131691385));
                    int appVersion = DictionaryApplication.appVersion;
                    int buttonColor;
                    if (appVersion != 1) {
                        switch (appVersion) {
                            case 4:
                                buttonColor = context.getColor(2131099759);
                                break;
                            case 5:
                                buttonColor = context.getColor(2131099760);
                                break;
                            case 13:
                                buttonColor = context.getColor(2131099764);
                                break;
                            default:
                                buttonColor = context.getColor(2131099754);
                        }
                    } else {
                        buttonColor = context.getColor(2131099754);
                    }

                    GradientDrawable bg1 = new GradientDrawable();
                    bg1.setShape(0);
                    bg1.setCornerRadius((float) context.getResources().getDimensionPixelSize(2131165340));
                    bg1.setColor(buttonColor);
                    btnPrimary.setBackground(bg1);
                }

                // The click handler receives the lesson, the course, the context and whether this
                // was the last lesson, so its action can differ for the final lesson.
                btnPrimary.setOnClickListener(new CourseNavigationClickListener(item, course, context, isLastLesson));
                String path = getAnimationPath(item, isLastLesson);
                String[] elements = {"animations/other/confetti_1.json", "animations/other/confetti_2.json",
                        "animations/other/confetti_3.json", "animations/other/confetti_4.json",
                        "animations/other/confetti_5.json", "animations/other/confetti_6.json"};
                AbstractRandom lazyHolder = AbstractRandom.RANDOM_IMPL;
                String confettiPath = (String) ArrayUtils2.random(elements);
                tvTitle.setVisibility(0);
                tvMessage.setVisibility(0);
                ivIconAnimation.setVisibility(0);
                ivConfettiAnimation.setVisibility(0);
                AnimationHelper helper = AnimationHelper.instance;
                AnimationHelper.playAnimation(ivIconAnimation, path, -1);
                // The icon animation always gets -1 as the last argument. The confetti gets 1 for
                // an ordinary lesson and -1 for the final one.
                AnimationHelper.playAnimation(ivConfettiAnimation, confettiPath, !isLastLesson ? 1 : -1);
                // Every path through this labelled block sets the message exactly once, and break
                // setMessage skips the nameless variant once the personalised one is set. The
                // message is a newline, a heading string, a newline, and one of nine lines picked
                // at random. When names are shown and the display name is not empty, that name is
                // the line's format argument.
                setMessage:
                {
                    if (isLastLesson) {
                        tvTitle.setText(String.valueOf(course != null ? course.title : null));
                        AppDataAccess.getInstance().getClass();
                        if (ViewUtils.isNameShown(context)) {
                            AppDataAccess.getInstance().getClass();
                            if (AppDataAccess.getUserDisplayName(context).length() > 0) {
                                AppDataAccess.getInstance().getClass();
                                Object[] args = {AppDataAccess.getUserDisplayName(context)};
                                Integer[] messages = {2131691088, 2131691089, 2131691090, 2131691091, 2131691092,
                                        2131691093, 2131691094, 2131691095, 2131691096};
                                tvMessage.setText("\n" + context.getString(2131691087) + "\n"
                                        + context.getString(((Number) ArrayUtils2.random(messages)).intValue(), args));
                                break setMessage;
                            }
                        }
                        Integer[] messages = {2131691097, 2131691098, 2131691099, 2131691100, 2131691101,
                                2131691102, 2131691103, 2131691104, 2131691105};
                        tvMessage.setText("\n" + context.getString(2131691087) + "\n"
                                + context.getString(((Number) ArrayUtils2.random(messages)).intValue()));
                    } else {
                        tvTitle.setText(String.valueOf(item != null ? item.title : null));
                        if (item != null) {
                            // Tracing the labels: non-empty words made only of Chinese characters
                            // leave hanziLesson as the item. A null or empty list, or any other
                            // character, sets it to null, so the plain title stays.
                            List words = item.words;
                            // The characters are shown next to the title only if all of them are hanzi
                            allHanzi:
                            {
                                notHanzi:
                                {
                                    if (words != null && !words.isEmpty()) {
                                        if (words.isEmpty()) {
                                            break allHanzi;
                                        }
                                        for (String word : (List<String>) words) {
                                            for (int i = 0; i < word.length(); i++) {
                                                char character = word.charAt(i);
                                                TextFormatter formatter = TextFormatter.instance;
                                                if (!TextFormatter2.isChineseCharacter(character)) {
                                                    break notHanzi;
                                                }
                                            }
                                        }
                                        break allHanzi;
                                    }
                                }
                                hanziLesson = null;
                            }
                            if (hanziLesson != null) {
                                // Joins the words with ", " after the title: a title Family with
                                // words 爸爸 and 妈妈 reads "Family: 爸爸, 妈妈". An empty join leaves the
                                // plain title.
                                String joined = ListUtils.joinToString(hanziLesson.words, ", ", null, null, null, 62);
                                if (joined.length() > 0) {
                                    tvTitle.setText(hanziLesson.title + ": " + joined);
                                }
                            }
                        }
                        AppDataAccess.getInstance().getClass();
                        if (ViewUtils.isNameShown(context)) {
                            AppDataAccess.getInstance().getClass();
                            if (AppDataAccess.getUserDisplayName(context).length() > 0) {
                                AppDataAccess.getInstance().getClass();
                                Object[] args = {AppDataAccess.getUserDisplayName(context)};
                                Integer[] messages = {2131691107, 2131691108, 2131691109, 2131691110, 2131691111,
                                        2131691112, 2131691113, 2131691114, 2131691115};
                                tvMessage.setText("\n" + context.getString(2131691106) + "\n"
                                        + context.getString(((Number) ArrayUtils2.random(messages)).intValue(), args));
                                break setMessage;
                            }
                        }
                        Integer[] messages = {2131691116, 2131691117, 2131691118, 2131691119, 2131691120,
                                2131691121, 2131691122, 2131691123, 2131691124};
                        tvMessage.setText("\n" + context.getString(2131691106) + "\n"
                                + context.getString(((Number) ArrayUtils2.random(messages)).intValue()));
                    }
                }

                // The layout, button and both animations start only after all texts are set.
                layout.setVisibility(0);
                btnPrimary.setVisibility(0);
                ivIconAnimation.playAnimation();
                ivConfettiAnimation.playAnimation();
            }

            // The final lesson always plays sound 6 and leaves the rotation untouched.
            if (isLastLesson) {
                Lazy soundHolder = SoundPlayer.lazyPool;
                SoundPlayer.getInstance().playSound(context, 6);
            } else {
                Lazy soundHolder = SoundPlayer.lazyPool;
                SoundPlayer player = SoundPlayer.getInstance();
                int sound;
                // Cycles through the trophy sounds on each call
                synchronized (this) {
                    // Reading and advancing the slot happen together under the lock, so trophies
                    // shown from different threads still get consecutive sounds: successive calls
                    // play 2, 7, 8, then 2 again.
                    int[] rotation = this.trophyRotation;
                    int index = this.rotationIndex;
                    sound = rotation[index];
                    this.rotationIndex = (index + 1) % rotation.length;
                }
                player.playSound(context, sound);
            }

            // Vibration follows the sound whether or not an overlay was shown.
            AppUtils2.vibrate(context);
        } catch (Exception e) {
            e.printStackTrace();
            LogTag loggerHolder = AnalyticsLogger.scheduler;
            AnalyticsLogger.logAppError(context, "show_trophy");
        }
    }

    /**
     * Optionally stores the unlock and logs course_achievement_unlocked. If an overlay is given,
     * it then fills it with the achievement's icon, a congratulation title and the achievement's
     * title text as message, plays the level animation, and schedules the reveal and the tap
     * handling. Sound 2 and the vibration follow whether or not an overlay was given. Exceptions
     * are printed and reported as show_trophy.
     */
    public final void showAchievementTrophy(
            Context context,
            RelativeLayout overlayRoot,
            String achievementId,
            boolean unlock,
            boolean logEvent,
            boolean showAnimation) {
        try {
            if (unlock) {
                Object companion = AppDataAccess.instanceHolder;
                // The unlock is stored before any view work, so it persists even when the overlay
                // setup fails.
                AppDataAccess.getInstance().unlockAchievement(context, achievementId);
            }

            if (logEvent) {
                LogTag loggerHolder = AnalyticsLogger.scheduler;
                AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
                Map map = Collections.singletonMap("achievement_id", achievementId);
                map.getClass();
                logger.getClass();
                AnalyticsLogger.logEvent(context, "course_achievement_unlocked", map);
            }

            Object companion = AppDataAccess.instanceHolder;
            AppDataAccess dataAccess = AppDataAccess.getInstance();
            AppDataAccess.getInstance().getClass();
            Locale locale = AppDataAccess.getLocale(context);
            dataAccess.getClass();
            // As in showCourseTrophy, the reported locale is applied again before strings are
            // loaded.
            AppDataAccess.setLocale(context, locale);

            if (overlayRoot != null) {
                showLayout(overlayRoot);

                ImageView ivIcon = overlayRoot.findViewById(2131297344);
                TextView tvTitle = overlayRoot.findViewById(2131297558);
                TextView tvMessage = overlayRoot.findViewById(2131297559);
                ImageView rivIconAnimation = overlayRoot.findViewById(2131296730);
                Button btnDismiss = overlayRoot.findViewById(2131296843);

                // Hides the progress text, subtitle and progress view that showFlashcardTrophy
                // fills in this same overlay.
                tvMessage.setMaxLines(5);
                ((TextView) overlayRoot.findViewById(2131297606)).setVisibility(View.GONE);
                ((TextView) overlayRoot.findViewById(2131297630)).setVisibility(View.GONE);
                ((KhanjiRoundedProgressView) overlayRoot.findViewById(2131297924)).setVisibility(View.GONE);

                Typeface fontMedium = AppUtils.fontMedium;
                if (tvTitle != null) {
                    tvTitle.setTypeface(fontMedium);
                }
                tvMessage.setTypeface(AppUtils.fontRegular);
                Typeface buttonFont = AppUtils.fontMedium;
                if (btnDismiss != null) {
                    btnDismiss.setTypeface(buttonFont);
                }

                CardView innerCard = (CardView) overlayRoot.findViewById(2131296594);
                // Card and icon start INVISIBLE, keeping their space. showAnimatedResult runs
                // without bounce here, so their later state is left to the runnables scheduled
                // below.
                innerCard.setVisibility(4);

                ivIcon.setVisibility(4);

                overlayRoot.setVisibility(0);

                // The Lottie view used for the level animation has the id that
                // cancelLayoutAnimations and showCourseTrophy use for the icon animation. The
                // ImageView hidden next has the id they treat as the close button.
                LottieAnimationView ivConfettiAnimation = overlayRoot.findViewById(2131298175);
                rivIconAnimation.setVisibility(8);
                rivIconAnimation.setOnClickListener(null);

                tvTitle.setVisibility(0);
                tvMessage.setVisibility(0);
                btnDismiss.setVisibility(0);
                String ok = context.getString(2131691385);
                btnDismiss.setText(ok);
                int backgroundColor;
                // Same appVersion colour choice as the lesson trophy's ordinary button: 4, 5 and
                // 13 get their own colour, 1 and all other values share one.
                switch (DictionaryApplication.appVersion) {
                    case 1:
                    default:
                        backgroundColor = context.getColor(2131099754);
                        break;
                    case 4:
                        backgroundColor = context.getColor(2131099759);
                        break;
                    case 5:
                        backgroundColor = context.getColor(2131099760);
                        break;
                    case 13:
                        backgroundColor = context.getColor(2131099764);
                        break;
                }
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(0);
                bg.setCornerRadius((float) context.getResources().getDimensionPixelSize(2131165340));
                bg.setColor(backgroundColor);
                btnDismiss.setBackground(bg);

                ivIcon.setImageResource(getAchievementIconRes(achievementId));

                String congrats = context.getString(2131706944);
                tvTitle.setText(congrats);
                int titleRes = getAchievementTitleRes(achievementId);
                Context ctx = context;
                // The message is the achievement's own title resource from getAchievementTitleRes,
                // so an unknown id shows the logroRey text.
                tvMessage.setText(ctx.getString(titleRes));

                String animationPath = getLevelAnimationPath(achievementId);
                // The static icon is passed as the card, and showBounce is false, so animateBounce
                // does not run for achievements.
                showAnimatedResult(overlayRoot, animationPath, ivConfettiAnimation, ivIcon, tvTitle, tvMessage, false);

                // TapHandler receives the dismiss button, this instance, the overlay, the icon,
                // both texts, both animation views, showAnimation and the context. It is posted
                // just after the reveal runnable with the same 250 ms delay, so it runs after it,
                // and both are tracked for this overlay.
                runAfterDelay(overlayRoot, new TapHandler(btnDismiss, this, overlayRoot, ivIcon, tvTitle, tvMessage,
                        rivIconAnimation, ivConfettiAnimation, showAnimation, ctx));
            }

            Lazy sound = SoundPlayer.lazyPool;
            SoundPlayer.getInstance().playSound(context, 2);

            AppUtils2.vibrate(context);
        } catch (Exception e) {
            e.printStackTrace();
            LogTag loggerHolder = AnalyticsLogger.scheduler;
            AnalyticsLogger.logAppError(context, "show_trophy");
        }
    }

    /**
     * Shows the trophy, which unlocks and logs it, and raises the next-level flag for the
     * achievements in nextLevelTriggers. It also logs a user-journey event for six card and quiz
     * achievements. Those journey events are logged even when showTrophy returns early for
     * appVersion 13.
     */
    public final void trackLogroCompletion(Context context, RelativeLayout overlayRoot, String achievementId) {
        ViewUtils viewUtils = ViewUtils.instance;
        showTrophy(context, overlayRoot, achievementId);
        if (nextLevelTriggers.contains(achievementId)) {
            showNextLevelCtaOnce(context);
        }

        // A switch on a null String throws NullPointerException, so achievementId must not be null
        // here.
        switch (achievementId) {
            case "logroMultiCard":
                ViewUtils.logJourneyEvent(viewUtils, context, "user_journey_multicards_completed", 28);
                break;
            case "logroPairCard":
                ViewUtils.logJourneyEvent(viewUtils, context, "user_journey_paircards_completed", 28);
                break;
            case "logroListeningStories":
                ViewUtils.logJourneyEvent(viewUtils, context, "user_journey_listeningstories_completed", 28);
                break;
            case "logroMultiOpcion":
                ViewUtils.logJourneyEvent(viewUtils, context, "user_journey_multioption_completed", 28);
                break;
            case "logroMultiOpcionPinyin":
                ViewUtils.logJourneyEvent(viewUtils, context, "user_journey_multichoice_completed", 28);
                break;
            case "logroRellenaHueco":
                ViewUtils.logJourneyEvent(viewUtils, context, "user_journey_filltheblank_completed", 28);
                break;
            default:
                break;
        }
    }

    // Only the first level trophy that is still locked is checked against its threshold
    public final void showLevelTrophyIfDue(Context context, RelativeLayout overlayRoot) {
        Object companion = AppDataAccess.instanceHolder;
        AppDataAccess.getInstance().getClass();
        // The score must be strictly above the threshold. With level 1 unlocked, level 2 locked, a
        // level-2 threshold of 300 and a score of 500, logroLevel2 is shown; a score of exactly
        // 300 shows nothing. At most one trophy is shown per call, and each check opens the
        // database again.
        int score = AppDataAccess.getPuntuacion(context);
        if (!isAchievementUnlocked(context, "logroLevel1")) {
            // The threshold is the int that StringHelper.getStringIdentifier returns for the
            // level's UMBRAL_TROFEO key.
            if (score > StringHelper.getStringIdentifier(context, "UMBRAL_TROFEO_LEVEL1")) {
                showTrophy(context, overlayRoot, "logroLevel1");
                return;
            }
        } else if (!isAchievementUnlocked(context, "logroLevel2")) {
            if (score > StringHelper.getStringIdentifier(context, "UMBRAL_TROFEO_LEVEL2")) {
                showTrophy(context, overlayRoot, "logroLevel2");
                return;
            }
        } else if (!isAchievementUnlocked(context, "logroLevel3")) {
            if (score > StringHelper.getStringIdentifier(context, "UMBRAL_TROFEO_LEVEL3")) {
                showTrophy(context, overlayRoot, "logroLevel3");
                return;
            }
        } else if (!isAchievementUnlocked(context, "logroLevel4")) {
            if (score > StringHelper.getStringIdentifier(context, "UMBRAL_TROFEO_LEVEL4")) {
                showTrophy(context, overlayRoot, "logroLevel4");
                return;
            }
        } else if (!isAchievementUnlocked(context, "logroLevel5")) {
            if (score > StringHelper.getStringIdentifier(context, "UMBRAL_TROFEO_LEVEL5")) {
                showTrophy(context, overlayRoot, "logroLevel5");
                return;
            }
        } else if (!isAchievementUnlocked(context, "logroLevel6")
                && score > StringHelper.getStringIdentifier(context, "UMBRAL_TROFEO_LEVEL6")) {
            showTrophy(context, overlayRoot, "logroLevel6");
        }
    }

    /**
     * For a newly unlocked card, logs flashcard_unlock and stores the card before anything is
     * shown. With an overlay, it shows the card image, the word and the progress toward the daily
     * limit. At three thresholds of that limit it offers a card game. Sound and vibration follow,
     * plus a progress sync for new unlocks. It returns at once for appVersion 13, and exceptions
     * are reported as show_trophy.
     */
    public final void showFlashcardTrophy(
            final Context context,
            RelativeLayout overlayRoot,
            WordEntry2 wordData,
            boolean alreadyUnlocked) {

        if (DictionaryApplication.appVersion == 13) {
            return;
        }

        try {
            if (!alreadyUnlocked) {
                LogTag loggerHolder = AnalyticsLogger.scheduler;
                AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
                Map map = Collections.singletonMap("flashcard_word_id", wordData.simplified);
                map.getClass();
                logger.getClass();
                AnalyticsLogger.logEvent(context, "flashcard_unlock", map);
                AppDataAccess cardAccess = AppDataAccess.getInstance();
                String id = String.valueOf(wordData.id);
                cardAccess.getClass();
                // The card is stored twice: as an unlocked picture card under its id as a string,
                // and as an unlocked flashcard under its int id.
                AppDataAccess.addUnlockedPictureCard(context, id);
                AppDataAccess flashcardAccess = AppDataAccess.getInstance();
                int wordId = wordData.id;
                flashcardAccess.getClass();
                AppDataAccess.insertUnlockedFlashcard(context, wordId);
                // Progress is then updated through AppDataAccess with 6 as its last argument.
                AppDataAccess.updateProgressWithTimestamp(AppDataAccess.getInstance(), context, 6);
            }

            if (overlayRoot != null) {
                showLayout(overlayRoot);
                Object companion = AppDataAccess.instanceHolder;
                AppDataAccess dataAccess = AppDataAccess.getInstance();
                AppDataAccess.getInstance().getClass();
                Locale locale = AppDataAccess.getLocale(context);
                dataAccess.getClass();
                AppDataAccess.setLocale(context, locale);

                CardView innerCard = overlayRoot.findViewById(2131296594);
                ImageView ivIcon = overlayRoot.findViewById(2131297278);
                TextView tvTitle = overlayRoot.findViewById(2131297558);
                TextView tvMessage = overlayRoot.findViewById(2131297559);
                LottieAnimationView rivIconAnimation = overlayRoot.findViewById(2131298175);

                tvMessage.setMaxLines(3);
                Typeface fontMedium = AppUtils.fontMedium;
                if (tvTitle != null) {
                    tvTitle.setTypeface(fontMedium);
                }
                tvMessage.setTypeface(AppUtils.fontRegular);
                innerCard.setVisibility(View.INVISIBLE);
                overlayRoot.setVisibility(View.VISIBLE);

                LottieAnimationView ivConfettiAnimation = overlayRoot.findViewById(2131296972);
                String[] confettis = {
                        "animations/other/confetti_1.json",
                        "animations/other/confetti_2.json",
                        "animations/other/confetti_3.json",
                        "animations/other/confetti_4.json",
                        "animations/other/confetti_5.json",
                        "animations/other/confetti_6.json"
                };
                AbstractRandom rng = AbstractRandom.RANDOM_IMPL;
                String randomConfetti = (String) ArrayUtils2.random(confettis);
                AnimationHelper helper = AnimationHelper.instance;
                AnimationHelper.playAnimation(ivConfettiAnimation, randomConfetti, 0);

                tvTitle.setVisibility(View.VISIBLE);
                tvMessage.setVisibility(View.VISIBLE);

                Resources resources = context.getResources();
                resources.getClass();
                String packageName = context.getPackageName();
                packageName.getClass();
                LogTag flashcardHolder = FlashcardData.cache;
                FontTypefaceFactory.getFlashcardData().getClass();
                String flashcardAssetName = FlashcardData.getFlashcardAsset(context, wordData);

                int resourceId;
                try {
                    // getIdentifier returns 0 when no drawable has that name. The catch also maps
                    // a NotFoundException to 0, and 0 leads to the fallback colour below.
                    resourceId = resources.getIdentifier(flashcardAssetName, "drawable", packageName);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    resourceId = 0;
                }

                int backgroundColor;
                if (resourceId != 0) {
                    ivIcon.setImageResource(resourceId);
                    // Opaque black (0xFF000000) stays if reading the pixel fails, for example when
                    // the drawable is not a BitmapDrawable and the cast throws.
                    backgroundColor = -16777216;
                    try {
                        Drawable drawable = ivIcon.getDrawable();
                        drawable.getClass();
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                        // The top-left pixel's colour fills the background around the image, so it
                        // blends with the picture's edge. A missing bitmap gives white (-1).
                        backgroundColor = bitmap != null ? bitmap.getPixel(0, 0) : -1;
                    } catch (Exception ignored) {
                    }
                } else {
                    ivIcon.setImageDrawable(null);
                    backgroundColor = context.getColor(2131099749);
                }
                ivIcon.setBackgroundColor(backgroundColor);

                DisplayMetrics metrics = innerCard.getResources().getDisplayMetrics();
                int borderWidthPx = context.getResources().getDimensionPixelSize(2131165345);
                // The border radius is the card radius minus 1 dp (unit 1 is
                // TypedValue.COMPLEX_UNIT_DIP), clamped at 0. A card radius of 24 px at density 2
                // gives 22 px.
                float radius = innerCard.getRadius() - TypedValue.applyDimension(1, 1.0F, metrics);

                GradientDrawable borderDrawable = new GradientDrawable();
                // A white stroke set as the card's foreground frames the image inside the card's
                // rounded corners.
                borderDrawable.setStroke(borderWidthPx, -1);
                borderDrawable.setCornerRadius(Math.max(radius, 0.0F));
                innerCard.setForeground(borderDrawable);

                String trophyTitle = context.getString(2131711755);
                tvTitle.setText(trophyTitle);

                FontTypefaceFactory.getFlashcardData().getClass();
                // The daily limit is the scale for the progress bar and for the three unlock
                // thresholds below.
                int maxProgress = FlashcardData.getDailyLimit(context);

                AppDataAccess.getInstance().getClass();
                int progress = AppDataAccess.getStoredCounter(context);

                // For an already unlocked card, the shown count is one above the stored counter,
                // capped at the limit: a stored 40 against a limit of 40 stays 40.
                if (alreadyUnlocked) {
                    progress++;
                    if (progress > maxProgress) {
                        progress = maxProgress;
                    }
                }

                String wordHanzi = wordData.simplified;
                String wordPinyin = wordData.pinyin;
                String wordMeaning = wordData.translation;
                // Hanzi, pinyin in brackets, newline, translation, for example 你好 [nǐ hǎo]
                // followed by hello on the next line.
                String formattedWord = String.format("%s [%s]\n%s", wordHanzi, wordPinyin, wordMeaning);
                tvMessage.setText(formattedWord);

                TextView tvPercentage = overlayRoot.findViewById(2131297606);
                TextView tvSubtitle = overlayRoot.findViewById(2131297630);
                ImageView ivClose = overlayRoot.findViewById(2131296730);
                Button btnPrimary = overlayRoot.findViewById(2131296843);

                // Set to true only on the three unlock branches below, and handed to
                // TrophyRunnable.
                Ref.BooleanRef appliedColor = new Ref.BooleanRef();
                ivClose.setVisibility(View.GONE);
                ivClose.setOnClickListener(null);

                int primaryColor;

                switch (DictionaryApplication.appVersion) {
                    case 1:
                    default:
                        primaryColor = context.getColor(2131099754);
                        break;
                    case 4:
                        primaryColor = context.getColor(2131099759);
                        break;
                    case 5:
                        primaryColor = context.getColor(2131099760);
                        break;
                    case 13:
                        primaryColor = context.getColor(2131099764);
                        break;
                }

                GradientDrawable buttonDrawable = new GradientDrawable();
                buttonDrawable.setShape(0);
                buttonDrawable.setCornerRadius((float) context.getResources().getDimensionPixelSize(2131165340));
                buttonDrawable.setColor(primaryColor);
                btnPrimary.setBackground(buttonDrawable);

                btnPrimary.setText(context.getString(2131691385));
                btnPrimary.setVisibility(View.VISIBLE);
                btnPrimary.setTypeface(AppUtils.fontMedium);

                // Thresholds are 5 %, 20 % and 40 % of the daily limit and are truncated to int in
                // every comparison. With a limit of 200 they are 10, 40 and 80.
                float pairCardThreshold = maxProgress * 0.05F;
                float pinyinThreshold = maxProgress * 0.20F;
                float hanziThreshold = maxProgress * 0.4F;

                String percentageText = String.format("%s %s / %s",
                        context.getString(2131709018),
                        progress,
                        maxProgress);
                tvPercentage.setText(percentageText);
                tvPercentage.setTypeface(AppUtils.fontMedium);
                Typeface fontRegular = AppUtils.fontRegular;
                if (tvSubtitle != null) {
                    tvSubtitle.setTypeface(fontRegular);
                }

                KhanjiRoundedProgressView progressView = overlayRoot.findViewById(2131297924);
                // The checks run from the highest threshold down, and each branch sets its own
                // progress colour. A new unlock whose count lands exactly on a threshold replaces
                // the progress text with an unlock message and turns the button into that game's
                // launcher. Otherwise the subtitle shows how many remain to the next threshold.
                // With a limit of 200, count 40 on a new unlock offers the pinyin game; count 50
                // shows getProgressMessage(30); count 5 shows getProgressMessage(5).
                if (progress >= (int) hanziThreshold) {
                    if (progressView != null) {
                        progressView.setProgressColor(context.getColor(2131099785));
                    }
                    // Only exact equality unlocks. A count that skips past the threshold, or any
                    // already unlocked card, shows the ordinary progress view.
                    if (!alreadyUnlocked && progress == (int) hanziThreshold) {
                        tvSubtitle.setText("");
                        tvPercentage.setText(context.getString(2131707518));
                        btnPrimary.setText(context.getString(2131708907) + ": " + context.getString(2131693337));
                        progressView.setVisibility(View.INVISIBLE);
                        btnPrimary.setVisibility(View.VISIBLE);
                        btnPrimary.setOutlineProvider(new RoundedOutlineProvider(
                                context.getResources().getDimensionPixelSize(2131165340)));
                        btnPrimary.setClipToOutline(true);
                        appliedColor.element = true;
                        // GameLaunchListener is built with 1 in the hanzi branch, 2 in the pinyin
                        // branch and 0 in the pair-card branch, next to the game_id logged there.
                        btnPrimary.setOnClickListener(new GameLaunchListener(context, 1));
                        LogTag loggerHolder = AnalyticsLogger.scheduler;
                        AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
                        Map map = Collections.singletonMap("game_id", "HanziCardGameView");
                        map.getClass();
                        logger.getClass();
                        AnalyticsLogger.logEvent(context, "flashcard_game_unlock", map);
                    } else {
                        // At or above the highest threshold there is nothing left to reach, so the
                        // subtitle is empty.
                        tvSubtitle.setText("");
                        btnPrimary.setVisibility(View.VISIBLE);
                    }
                } else if (progress >= (int) pinyinThreshold) {
                    if (progressView != null) {
                        progressView.setProgressColor(context.getColor(2131099788));
                    }
                    if (!alreadyUnlocked && progress == (int) pinyinThreshold) {
                        tvSubtitle.setText("");
                        tvPercentage.setText(context.getString(2131707518));
                        btnPrimary.setText(context.getString(2131708907) + ": " + context.getString(2131708896));
                        progressView.setVisibility(View.INVISIBLE);
                        btnPrimary.setVisibility(View.VISIBLE);
                        btnPrimary.setOutlineProvider(new RoundedOutlineProvider(
                                context.getResources().getDimensionPixelSize(2131165340)));
                        btnPrimary.setClipToOutline(true);
                        appliedColor.element = true;
                        btnPrimary.setOnClickListener(new GameLaunchListener(context, 2));
                        LogTag loggerHolder = AnalyticsLogger.scheduler;
                        AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
                        Map map = Collections.singletonMap("game_id", "PinyinCardGameView");
                        map.getClass();
                        logger.getClass();
                        AnalyticsLogger.logEvent(context, "flashcard_game_unlock", map);
                    } else {
                        // Remaining count uses float subtraction and then truncation: a limit of
                        // 200 and count 50 give 80 − 50 = 30.
                        tvSubtitle.setText(getProgressMessage(context, (int) (hanziThreshold - (float) progress)));
                        btnPrimary.setVisibility(View.VISIBLE);
                    }
                } else if (progress >= (int) pairCardThreshold) {
                    if (progressView != null) {
                        progressView.setProgressColor(context.getColor(2131099787));
                    }
                    if (!alreadyUnlocked && progress == (int) pairCardThreshold) {
                        tvSubtitle.setText("");
                        tvPercentage.setText(context.getString(2131707518));
                        btnPrimary.setText(context.getString(2131708907) + ": " + context.getString(2131708718));
                        progressView.setVisibility(View.INVISIBLE);
                        btnPrimary.setVisibility(View.VISIBLE);
                        btnPrimary.setOutlineProvider(new RoundedOutlineProvider(
                                context.getResources().getDimensionPixelSize(2131165340)));
                        btnPrimary.setClipToOutline(true);
                        appliedColor.element = true;
                        btnPrimary.setOnClickListener(new GameLaunchListener(context, 0));
                        LogTag loggerHolder = AnalyticsLogger.scheduler;
                        AnalyticsLogger logger = StudyHelpers.getAnalyticsLogger();
                        Map map = Collections.singletonMap("game_id", "PairCardGameView");
                        map.getClass();
                        logger.getClass();
                        AnalyticsLogger.logEvent(context, "flashcard_game_unlock", map);
                    } else {
                        tvSubtitle.setText(getProgressMessage(context, (int) (pinyinThreshold - (float) progress)));
                        btnPrimary.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (progressView != null) {
                        progressView.setProgressColor(context.getColor(2131099789));
                    }
                    tvSubtitle.setText(getProgressMessage(context, (int) (pairCardThreshold - (float) progress)));
                    btnPrimary.setVisibility(View.VISIBLE);
                }

                // The bar always receives the limit as max and the shown count as progress,
                // whichever branch ran.
                if (progressView != null) {
                    progressView.setMax((float) maxProgress);
                    progressView.setProgress(progress);
                    if (progressView.getVisibility() != 0 && btnPrimary.getVisibility() != 0) {
                        progressView.setVisibility(View.VISIBLE);
                    }
                    if (tvPercentage.getVisibility() != 0) {
                        tvPercentage.setVisibility(View.VISIBLE);
                    }
                    if (tvSubtitle.getVisibility() != 0) {
                        tvSubtitle.setVisibility(View.VISIBLE);
                    }
                }

                // Here the card bounces in with the title and message, unlike the achievement
                // trophy.
                showAnimatedResult(overlayRoot, randomConfetti, ivConfettiAnimation, innerCard, tvTitle, tvMessage, true);
                // Three runnables are now tracked for this overlay: the reveal from
                // showAnimatedResult, a LottieHideRunnable for the icon animation view, and
                // TrophyRunnable. TrophyRunnable carries every view, the colour flag and whether
                // the card was already unlocked. All three fire about 250 ms after being posted,
                // in posting order.
                runAfterDelay(overlayRoot, new LottieHideRunnable(rivIconAnimation, 0));
                runAfterDelay(overlayRoot,
                        new TrophyRunnable(appliedColor, ivClose, btnPrimary, this, overlayRoot, innerCard, tvTitle,
                                tvMessage, tvPercentage, tvSubtitle, progressView, rivIconAnimation, alreadyUnlocked,
                                context));
            }

            Lazy soundHolder = SoundPlayer.lazyPool;
            SoundPlayer.getInstance().playSound(context, 2);
            AppUtils2.vibrate(context);

            // The sync runs only after a new unlock, the only case in which anything was stored
            // above.
            if (!alreadyUnlocked) {
                ViewUtils.instance.syncProgress(context);
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogTag loggerHolder = AnalyticsLogger.scheduler;
            AnalyticsLogger.logAppError(context, "show_trophy");
        }
    }

    /**
     * A game's checkpoint: the progress it has saved is synced to the account. The state the game
     * reached is already stored by then, so only the sync is left to start.
     */
    public final void syncProgress(BaseGameActivity activity, ProgressState state) {
        ViewUtils.instance.syncProgress(activity);
    }

    /**
     * Unlocks, logs and animates the achievement with every flag set. It does nothing at all when
     * appVersion is 13, neither storing the unlock nor logging it.
     */
    public final void showTrophy(Context context, RelativeLayout layout, String achievementId) {
        if (DictionaryApplication.appVersion == 13) {
            return;
        }
        showAchievementTrophy(context, layout, achievementId, true, true, true);
    }

    // The exam result screen checks and unlocks its trophy by these names.
    public static boolean isUnlocked(Context context, String achievementId) {
        return isAchievementUnlocked(context, achievementId);
    }

    /**
     * Goes through trackLogroCompletion, so this also raises the next-level flag and logs journey
     * events where they apply.
     */
    public final void unlock(Context context, RelativeLayout overlayRoot, String achievementId) {
        trackLogroCompletion(context, overlayRoot, achievementId);
    }
}
