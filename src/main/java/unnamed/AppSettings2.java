package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Settings kept per vocabulary version in MODULE_PREFERENCES: the time spent in each part of the
 * app, and the admin switch that shortens the course reminder interval for testing.
 */
public final class AppSettings2 {
    private static final AppSettings2 INSTANCE = new AppSettings2();
    public static final Lazy lazyInstance = LazyKt.lazy(AppSettings2::getInstance);
    public static final LogTag keyCache = new LogTag(AppSettings2::getInstance);
    // The settings screens reach the same holder under these names.
    public static final LogTag holder = keyCache;
    public static final LogTag TAG = keyCache;
    public static final LogTag tag = keyCache;
    public static final LogTag versionCacheId = keyCache;

    private AppSettings2() {
    }

    public static AppSettings2 getInstance() {
        return INSTANCE;
    }

    /**
     * Records that a home introductory prompt was just shown. showOnboardingIfNeeded reads the same
     * time and waits a day from it before the next prompt.
     */
    public static void saveHomeIntroductoryPromptsTimestamp(AppSettings2 settings, Context context) {
        AppUtils3.putLong(context, "KEY_HOME_ONBOARDING_COMPLETED_TIMESTAMP", System.currentTimeMillis());
    }

    /** The key under which a setting is stored for the selected vocabulary version. */
    public static String getVersionedKey(Context context, String key) {
        return ModulePreferences.versionedKey(key, AppDataAccess.INSTANCE.currentVersion());
    }

    /** getVersionedKey for static callers: the notification id counter is kept per vocabulary version. */
    public static String scopedKey(Context context, String key) {
        return INSTANCE.getVersionedKey(context, key);
    }

    /** A key filed under the given vocabulary version ("v2" keys carry no suffix). */
    public static String getVersionedKeyFor(String key, String version) {
        return ModulePreferences.versionedKey(key, version);
    }

    /** A key filed under the vocabulary version in use. */
    public static String buildHskVersionKey(String key) {
        return AppDataAccess.buildHskVersionKey(key);
    }

    /** The vocabulary version in use ("v3" or "v2"). */
    public static String getVocabularyVersionName(Context context) {
        return AppDataAccess.INSTANCE.currentVersion();
    }

    /** The HSK word list in use, named as its vocabulary version. */
    public static String getHskVersion(Context context) {
        return getVocabularyVersionName(context);
    }

    /** The milliseconds spent in the screens that report under screenKey. */
    public long getTotalTime(Context context, String screenKey) {
        return new Preferences(context, "MODULE_PREFERENCES").getLong(getVersionedKey(context, "TOTAL_" + screenKey), 0L);
    }

    /** The milliseconds spent in the app, which the progress upload reports. */
    public static long getTotalTimePlayed(Context context) {
        return INSTANCE.getTotalTime(context, "TIME_PLAYED_APP_USAGE");
    }

    /**
     * True once the screen's own tutorial has been shown, so the onboarding is over and the
     * screen's later prompts may follow.
     */
    public boolean shouldShowTutorialMainActivity(Context context) {
        return context instanceof Activity
                && AppDataAccess.isTutorialShown(context, AppDataAccess.getTutorialKey((Activity) context));
    }

    /** The language the app's texts are shown in. */
    public static Locale getUserLocale(Context context) {
        return AppDataAccess.getLocale(context);
    }

    /** The language the user studies in. */
    public String getUserLanguageCode(Context context) {
        return AppDataAccess.getLanguageCode(context);
    }

    public static boolean isAdminDebugCourseNextTaskMessage30s(Context context) {
        return adminDebugFlag(context, "KEY_ADMIN_DEBUG_COURSE_NEXT_TASK_MESSAGE_30S");
    }

    // The admin panel's debug switches: each is on only in admin mode.
    private static boolean adminDebugFlag(Context context, String key) {
        return AppDataAccess.isAdminMode(context) && new Preferences(context, "MODULE_PREFERENCES").getBoolean(key, false);
    }

    public static boolean isAdminDebugRecommendedLesson(Context context) {
        return adminDebugFlag(context, "KEY_ADMIN_DEBUG_RECOMMENDED_LESSON");
    }

    public static boolean isAdminDebugLocalReminder30s(Context context) {
        return adminDebugFlag(context, "KEY_ADMIN_DEBUG_LOCAL_REMINDER_30S");
    }

    public static boolean isAdminDebugAlwaysShowGameSessionResults(Context context) {
        return adminDebugFlag(context, "KEY_ADMIN_DEBUG_ALWAYS_SHOW_GAME_SESSION_RESULTS");
    }

    public static boolean isAdminPromoQaMode(Context context) {
        return adminDebugFlag(context, "KEY_ADMIN_PROMO_QA_MODE");
    }

    public static boolean isAdminPromoQaDurationOverride(Context context) {
        return adminDebugFlag(context, "KEY_ADMIN_PROMO_QA_DURATION_OVERRIDE_2M");
    }

    // The admin panel's toggle buttons read the same switches by their button numbers.
    public static boolean isAdminOption20Enabled(Context context) {
        return isAdminDebugAlwaysShowGameSessionResults(context);
    }

    public static boolean isAdminOption21Enabled(Context context) {
        return isAdminDebugCourseNextTaskMessage30s(context);
    }

    public static boolean isAdminOption22Enabled(Context context) {
        return isAdminDebugLocalReminder30s(context);
    }

    public static boolean isAdminOption23Enabled(Context context) {
        return isAdminDebugRecommendedLesson(context);
    }

    public static boolean isAdminOption24Enabled(Context context) {
        return isStrokeDataStudioDebugEnabled(context);
    }

    public static boolean isStrokeDataStudioDebugEnabled(Context context) {
        return adminDebugFlag(context, "KEY_ADMIN_DEBUG_STROKE_DATA_STUDIO");
    }

    /** The home dashboard switch of the admin panel (button 38). */
    public static boolean isAdminHomeDashboardEnabled(Context context) {
        return AppDataAccess.isHomeDashboardEnabled(context);
    }

    /** The admin tools' forced invalid access token, set by button 33. */
    public static boolean isAdminOption33Enabled(Context context) {
        return new Preferences(context, "MODULE_PREFERENCES").getBoolean("KEY_ADMIN_FORCE_INVALID_ACCESS_TOKEN", false);
    }

    /** The admin tools' forced invalid refresh token, set by button 34. */
    public static boolean isAdminOption34Enabled(Context context) {
        return new Preferences(context, "MODULE_PREFERENCES").getBoolean("KEY_ADMIN_FORCE_INVALID_REFRESH_TOKEN", false);
    }

    /** The forced invalid access token under the name the release check reads it by. */
    public static boolean isAdminForceInvalidAccessToken(Context context) {
        return isAdminOption33Enabled(context);
    }

    /** The forced invalid refresh token under the name the release check reads it by. */
    public static boolean isAdminForceInvalidRefreshToken(Context context) {
        return isAdminOption34Enabled(context);
    }

    public static boolean isAdminOption41Enabled(Context context) {
        return isAdminPromoQaDurationOverride(context);
    }

    public static boolean isAdminOption42Enabled(Context context) {
        return isAdminPromoQaMode(context);
    }

    /** toggleFlag in the form the sound switch calls it (with the unused default-argument mask). */
    public static void storeVersionSetting(Context context, String key, boolean defaultValue, int mask, int unused) {
        toggleFlag(context, key, defaultValue);
    }

    /** Flips a settings switch stored in MODULE_PREFERENCES; defaultValue stands for an unset key. */
    public static void toggleFlag(Context context, String key, boolean defaultValue) {
        ModulePreferences preferences = new ModulePreferences(context);
        preferences.putValue(key, !preferences.getBoolean(key, defaultValue));
    }

    /** The data studio draws hanzi in the stroke-order font unless the setting turns it off. */
    public static boolean isStrokeOrderFontEnabled(Context context) {
        return !AppUtils3.hasKey(context, "KEY_STROKE_ORDER_FONT") || AppUtils3.getBoolean(context, "KEY_STROKE_ORDER_FONT");
    }
}
